package miteno.db.service.bean;

/**
 * Who the sale is made to.
 */
public enum TipoVenda {
	MILITAR, ALUNO, ALFAIATE, OM
}
