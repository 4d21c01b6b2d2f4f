package miteno.venda.db.hibernate.bean.venda;

import javax.persistence.Entity;

/**
 * A stored sale paid in cash or by cheque.
 */
@Entity
public class VendaAVista extends Venda {

	protected VendaAVista() {
	}

	public VendaAVista(Comprador comprador) {
		super(comprador);
	}
}
