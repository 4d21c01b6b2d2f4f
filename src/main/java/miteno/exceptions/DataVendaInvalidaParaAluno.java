package miteno.exceptions;

/**
 * Checked; realizarVenda declares it for a student sale's date, and no rule throws it yet.
 */
public class DataVendaInvalidaParaAluno extends Exception {
	private static final long serialVersionUID = 1957730462781437254L;
}
