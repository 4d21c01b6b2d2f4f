/*
 * Local EJB business view of MitenoService that adds no methods, for callers in the same
 * application.
 */
package miteno.service;

import javax.ejb.Local;

@Local
public interface MitenoServiceLocal extends MitenoService{ 

}
