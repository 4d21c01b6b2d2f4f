package miteno.venda.db.hibernate.bean.venda;

import javax.persistence.Entity;

/**
 * A stored sale paid by the OM through a commitment.
 */
@Entity
public class VendaEmpenho extends Venda {

	protected VendaEmpenho() {
	}

	public VendaEmpenho(Comprador comprador) {
		super(comprador);
	}
}
