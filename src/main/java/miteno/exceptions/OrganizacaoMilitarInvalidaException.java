package miteno.exceptions;

/**
 * Checked; the sale names an OM that is not registered.
 */
public class OrganizacaoMilitarInvalidaException extends Exception {
	private static final long serialVersionUID = 5871303218947365104L;
}
