/*
 * Counter user returned by login. idLoja names the store whose stock the listing methods read and
 * realizarVenda decrements, and it is also stamped on the stored sale.
 */
package miteno.service.bean;

import java.io.Serializable;

/**
 * A user of a store's counter.
 */
public class Usuario implements Serializable {

	private static final long serialVersionUID = -5283307160912376141L;

	private String login;
	private String nome;
	private Integer idLoja;

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Integer getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(Integer idLoja) {
		this.idLoja = idLoja;
	}
}
