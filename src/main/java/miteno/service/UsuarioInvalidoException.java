package miteno.service;

/**
 * Checked; MitenoService.login declares it for credentials it does not accept.
 */
public class UsuarioInvalidoException extends Exception {
	private static final long serialVersionUID = 5611257631053830234L;
}
