package miteno.exceptions;

/**
 * Checked; the buyer's SARAM belongs to an efetivo with another CPF.
 */
public class AssociacaoInvalidaEntreCpfEEfetivo extends Exception {
	private static final long serialVersionUID = 8416069134425386842L;
}
