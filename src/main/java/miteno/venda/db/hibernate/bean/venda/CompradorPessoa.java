/*
 * Person buyer, whether military, student or tailor, stored in the shared buyer table alongside
 * the OM kind. Its rank is a many-to-one reference to the persistent Posto, and ehUmAluno decides
 * the student case by whether an RG is set. The other fields are plain columns copied from the
 * sale form.
 */
package miteno.venda.db.hibernate.bean.venda;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

import miteno.common.db.hibernate.bean.Posto;

/**
 * A person who buys: military, student or tailor.
 */
@Entity
public class CompradorPessoa extends Comprador {

	private static final long serialVersionUID = 4315207722350934526L;

	private String saram;
	private String nome;
	private String nomeGuerra;
	private String identificacaoEfetivo;
	private String cpf;
	private String rg;
	private String especialidade;
	/**
	 * No cascade is declared here, so persisting the buyer never writes to the Posto table. The
	 * referenced rank must already be a stored row.
	 */
	@ManyToOne
	private Posto posto;

	public boolean ehUmaPessoa() {
		return true;
	}

	/**
	 * Only a student sale sets an RG, so a buyer with one is a student.
	 */
	public boolean ehUmAluno() {
		return rg != null;
	}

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

	public String getNomeGuerra() {
		return nomeGuerra;
	}

	public void setNomeGuerra(String nomeGuerra) {
		this.nomeGuerra = nomeGuerra;
	}

	public String getIdentificacaoEfetivo() {
		return identificacaoEfetivo;
	}

	public void setIdentificacaoEfetivo(String identificacaoEfetivo) {
		this.identificacaoEfetivo = identificacaoEfetivo;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public String getRg() {
		return rg;
	}

	public void setRg(String rg) {
		this.rg = rg;
	}

	public String getEspecialidade() {
		return especialidade;
	}

	public void setEspecialidade(String especialidade) {
		this.especialidade = especialidade;
	}

	public Posto getPosto() {
		return posto;
	}

	public void setPosto(Posto posto) {
		this.posto = posto;
	}
}
