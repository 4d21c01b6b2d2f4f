/*
 * Checked exception declared by realizarVenda; without @ApplicationException(rollback=true),
 * throwing it does not by itself roll back the transaction.
 */
package miteno.service;

public class TotalDeclaradoInvalidoException extends Exception {
	private static final long serialVersionUID = 4624986148665597324L;
}
