package miteno.venda.db.hibernate.bean.venda;

import javax.persistence.Entity;

/**
 * A stored sale taken from the buyer's pay.
 */
@Entity
public class VendaDescontoFolha extends Venda {

	protected VendaDescontoFolha() {
	}

	public VendaDescontoFolha(Comprador comprador) {
		super(comprador);
	}
}
