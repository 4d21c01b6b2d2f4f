/*
 * Personnel record as findAllEfetivos returns it, with SARAM, name and CPF read by column
 * position. realizarVenda checks a buyer's CPF against the same table by SARAM.
 */
package miteno.service.bean;

import java.io.Serializable;

/**
 * A member of the personnel, by SARAM.
 */
public class Efetivo implements Serializable {

	private static final long serialVersionUID = -7714268303391027419L;

	private String saram;
	private String nome;
	private String cpf;

	public String getSaram() {
		return saram;
	}

	public void setSaram(String saram) {
		this.saram = saram;
	}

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
