package miteno.exceptions;

/**
 * Checked; the sale's weighted total is below the minimum billing value.
 */
public class VendaForaMargemException extends Exception {
	private static final long serialVersionUID = 2273851390741592087L;
}
