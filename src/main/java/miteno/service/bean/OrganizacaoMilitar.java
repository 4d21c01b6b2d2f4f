/*
 * Serializable bean for a military organization: UG code, sigla and name, plus a description and a
 * combined label that are both derived from those fields.
 */
package miteno.service.bean;

import java.io.Serializable;

public class OrganizacaoMilitar implements Serializable {
	
	private static final long serialVersionUID = -4088179885297103192L;
	private String codigoUg;
	private String sigla;
	private String organizacaoMilitar;
	private String descricao;
	private String siglaOrganizacaoMilitar;
	
	public String getCodigoUg() {
		return codigoUg;
	}
	public void setCodigoUg(String codigoUg) {
		this.codigoUg = codigoUg;
	}
	public String getOrganizacaoMilitar() {
		return organizacaoMilitar;
	}
	public void setOrganizacaoMilitar(String organizacaoMilitar) {
		this.organizacaoMilitar = organizacaoMilitar;
	}
	public String getSigla() {
		return sigla;
	}
	public void setSigla(String sigla) {
		this.sigla = sigla;
	}
	public String getDescricao() {
		// Rebuilt on every call, so setDescricao has no lasting effect. codigoUg "100" with name
		// "ALFA" gives "100 - ALFA", and null parts print as "null".
		descricao = getCodigoUg()+ " - "+ getOrganizacaoMilitar();
		return descricao;
	}
	
	public String getSiglaOrganizacaoMilitar() {
		// Computed on first call and then cached, with no setter or reset. Later setSigla or
		// setOrganizacaoMilitar calls do not change the label once it has been read.
		if (siglaOrganizacaoMilitar == null) {
			siglaOrganizacaoMilitar = sigla + " - " + getOrganizacaoMilitar();
		}
		return siglaOrganizacaoMilitar;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	
}
