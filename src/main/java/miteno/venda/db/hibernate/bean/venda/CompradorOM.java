/*
 * OM buyer whose representative's name and CPF are embedded as columns of the buyer row, with no
 * table of their own. ehUmaPessoa answers false for it.
 */
package miteno.venda.db.hibernate.bean.venda;

import javax.persistence.Embedded;
import javax.persistence.Entity;

/**
 * A military organization that buys, through its representative.
 */
@Entity
public class CompradorOM extends Comprador {

	private static final long serialVersionUID = -1785246930461507722L;

	@Embedded
	private RepresentanteOM representanteOM;

	public boolean ehUmaPessoa() {
		return false;
	}

	public RepresentanteOM getRepresentanteOM() {
		return representanteOM;
	}

	public void setRepresentanteOM(RepresentanteOM representanteOM) {
		this.representanteOM = representanteOM;
	}
}
