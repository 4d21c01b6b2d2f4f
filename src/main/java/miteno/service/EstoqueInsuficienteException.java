/*
 * Checked exception that the EJB container treats as an application exception, rolling back the
 * current transaction when it is thrown.
 */
package miteno.service;

import javax.ejb.ApplicationException;

@ApplicationException(rollback=true)
public class EstoqueInsuficienteException extends Exception {
	private static final long serialVersionUID = 1621348059472608193L;
}
