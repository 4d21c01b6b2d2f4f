/*
 * Abstract JPA sale whose concrete subclass records the payment form; under the default
 * single-table inheritance all sales share one table. The buyer reference cascades persist, so
 * persisting a new sale also inserts its new buyer. The provider generates the id, and
 * realizarVenda uses the three public setters before persisting.
 */
package miteno.venda.db.hibernate.bean.venda;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A stored sale; the subclass tells its payment form. The comprador is stored with it.
 */
@Entity
@Inheritance
public abstract class Venda {

	@Id
	@GeneratedValue
	private Integer id;
	@ManyToOne(cascade = CascadeType.PERSIST)
	private Comprador comprador;
	private Integer idLoja;
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataVenda;
	private BigDecimal valorTotal;

	protected Venda() {
	}

	protected Venda(Comprador comprador) {
		this.comprador = comprador;
	}

	public Integer getId() {
		return id;
	}

	public void setIdLoja(Integer idLoja) {
		this.idLoja = idLoja;
	}

	public void setDataVenda(Date dataVenda) {
		this.dataVenda = dataVenda;
	}

	public void setValorTotal(BigDecimal valorTotal) {
		this.valorTotal = valorTotal;
	}
}
