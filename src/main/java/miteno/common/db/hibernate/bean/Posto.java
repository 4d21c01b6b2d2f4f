/*
 * Persistent rank entity that findLojaById loads by id and buscaTodosOsPostos lists, each copied
 * into the service Posto. The id has no @GeneratedValue, so it must be set before the entity is
 * persisted.
 */
package miteno.common.db.hibernate.bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Persistent military rank; its id is the service Posto's idPosto.
 */
@Entity
public class Posto implements Serializable {

	private static final long serialVersionUID = 6260466391146315962L;

	@Id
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
