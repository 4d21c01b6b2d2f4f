package miteno.service.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable discount tier for a whole sale: a minimum value and a discount quotient, ordered
 * ascending by that minimum.
 */
public class DescontoVenda implements Serializable, Comparable<DescontoVenda> {

	private static final long serialVersionUID = 1L;
	
	private BigDecimal valorMinimo;
	private BigDecimal quocienteDesconto;
	
	public BigDecimal getValorMinimo() {
		return valorMinimo;
	}
	
	public void setValorMinimo(BigDecimal valorMinimo) {
		this.valorMinimo = valorMinimo;
	}
	
	public BigDecimal getQuocienteDesconto() {
		return quocienteDesconto;
	}
	
	public void setQuocienteDesconto(BigDecimal quocienteDesconto) {
		this.quocienteDesconto = quocienteDesconto;
	}

	/**
	 * BigDecimal.compareTo ignores scale, so 100 and 100.00 tie. A null valorMinimo throws
	 * NullPointerException, and equals stays Object identity.
	 */
	public int compareTo(DescontoVenda o) {
		return this.valorMinimo.compareTo(o.getValorMinimo());
	}
}
