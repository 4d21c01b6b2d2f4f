package miteno.exceptions;

/**
 * Checked; realizarVenda declares it for the payroll consignment, and no rule throws it yet.
 */
public class AerConsigException extends Exception {
	private static final long serialVersionUID = 3170540718129036591L;
}
