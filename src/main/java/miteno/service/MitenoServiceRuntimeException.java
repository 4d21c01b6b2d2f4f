/*
 * Unchecked service exception whose three constructors mirror RuntimeException's message, cause,
 * and message-plus-cause forms. Without @ApplicationException, an EJB container treats it as a
 * system exception.
 */
package miteno.service;

public class MitenoServiceRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 279539758611785752L;

	public MitenoServiceRuntimeException(String msg, Throwable t) {
		super(msg, t);
	}

	public MitenoServiceRuntimeException(Throwable t) {
		super(t);
	}

	public MitenoServiceRuntimeException(String msg) {
		super(msg);
	}
}
