/*
 * Serializable result of realizarVenda: the Venda, plus a flag telling whether an error on
 * critical levels occurred.
 */
package miteno.service.bean;

import java.io.Serializable;

public class RetornoVenda implements Serializable {
	private static final long serialVersionUID = 3247307066053891133L;
	
	private Venda venda;
	private boolean houveErroNiveisCriticos;
	
	/**
	 * Leaves venda null and the flag false until the setters are called. The other constructor
	 * sets both.
	 */
	public RetornoVenda () {
		
	}
	
	public RetornoVenda (Venda venda, boolean houveErroNiveisCriticos) {
		this.venda= venda;
		this.houveErroNiveisCriticos = houveErroNiveisCriticos;
	}
	
	public Venda getVenda() {
		return venda;
	}
	public void setVenda(Venda venda) {
		this.venda = venda;
	}
	public boolean isHouveErroNiveisCriticos() {
		return houveErroNiveisCriticos;
	}
	public void setHouveErroNiveisCriticos(boolean houveErroNiveisCriticos) {
		this.houveErroNiveisCriticos = houveErroNiveisCriticos;
	}

}
