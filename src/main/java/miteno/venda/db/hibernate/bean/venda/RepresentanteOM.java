/*
 * Embeddable name-and-CPF pair. It has no table or id of its own and is stored in the columns of
 * the CompradorOM that embeds it.
 */
package miteno.venda.db.hibernate.bean.venda;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * The person who buys on behalf of an OM.
 */
@Embeddable
public class RepresentanteOM implements Serializable {

	private static final long serialVersionUID = 2508815379061146823L;

	private String nome;
	private String cpf;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}
}
