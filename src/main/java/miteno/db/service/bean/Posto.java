/*
 * Plain serializable rank that the service returns to clients. MitenoServiceBean.posto fills its
 * three fields from the persistent entity, and PostoFactory copies them back, so both classes must
 * keep the same fields.
 */
package miteno.db.service.bean;

import java.io.Serializable;

/**
 * Military rank as the service hands it to its clients.
 */
public class Posto implements Serializable {

	private static final long serialVersionUID = -2838125187265004473L;

	private Integer idPosto;
	private String descricao;
	private String codigoSigpes;

	public Integer getIdPosto() {
		return idPosto;
	}

	public void setIdPosto(Integer idPosto) {
		this.idPosto = idPosto;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getCodigoSigpes() {
		return codigoSigpes;
	}

	public void setCodigoSigpes(String codigoSigpes) {
		this.codigoSigpes = codigoSigpes;
	}
}
