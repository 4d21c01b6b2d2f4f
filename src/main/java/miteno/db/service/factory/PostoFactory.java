package miteno.db.service.factory;

import miteno.common.db.hibernate.bean.Posto;

/**
 * Turns the service Posto into the persistent one, with the same values.
 */
public class PostoFactory {

	/**
	 * @return the persistent Posto, or null for a null posto
	 */
	public static Posto fabricate(miteno.db.service.bean.Posto posto) {
		if (posto == null) {
			return null;
		}
		Posto ret = new Posto();
		ret.setIdPosto(posto.getIdPosto());
		ret.setDescricao(posto.getDescricao());
		ret.setCodigoSigpes(posto.getCodigoSigpes());
		return ret;
	}
}
