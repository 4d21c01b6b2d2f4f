/*
 * Remote EJB view of MitenoService that adds no methods; calls pass arguments and results by value
 * through serialization.
 */
package miteno.service;

import javax.ejb.Remote;

@Remote
public interface MitenoServiceRemote extends MitenoService {

}
