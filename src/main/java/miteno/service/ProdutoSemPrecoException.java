package miteno.service;

/**
 * Checked; a product that the store stocks has no price.
 */
public class ProdutoSemPrecoException extends Exception {
	private static final long serialVersionUID = 7406531992638104726L;
}
