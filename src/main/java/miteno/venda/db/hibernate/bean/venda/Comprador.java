/*
 * Abstract JPA buyer with two concrete kinds, a person and an OM, told apart by ehUmaPessoa.
 * @Inheritance names no strategy, so JPA's default single table holds both kinds. Each kind's own
 * columns stay empty in the other kind's rows. A stored sale cascades persist to its buyer, so a
 * new buyer is inserted together with its sale.
 */
package miteno.venda.db.hibernate.bean.venda;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;

/**
 * Buyer of a stored sale: a person or an OM.
 */
@Entity
@Inheritance
public abstract class Comprador implements Serializable {

	private static final long serialVersionUID = -3594720412468003861L;

	@Id
	@GeneratedValue
	private Integer id;
	private String codigoOrganizacaoMilitar;
	private String telefone;
	private String email;

	public abstract boolean ehUmaPessoa();

	public String getCodigoOrganizacaoMilitar() {
		return codigoOrganizacaoMilitar;
	}

	public void setCodigoOrganizacaoMilitar(String codigoOrganizacaoMilitar) {
		this.codigoOrganizacaoMilitar = codigoOrganizacaoMilitar;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
