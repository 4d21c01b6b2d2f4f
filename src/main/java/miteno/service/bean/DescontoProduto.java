/*
 * Serializable discount tier for a product: a codigoSDAB code, a minimum quantity and a discount
 * quotient. Tiers are ordered by that minimum quantity.
 */
package miteno.service.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class DescontoProduto implements Serializable, Comparable<DescontoProduto> {

	private static final long serialVersionUID = 5303903940421391699L;

	private String codigoSDAB;
	private BigDecimal quantidadeMinima;
	private BigDecimal quocienteDesconto;

	public String getCodigoSDAB() {
		return codigoSDAB;
	}

	public void setCodigoSDAB(String codigoSDAB) {
		this.codigoSDAB = codigoSDAB;
	}

	public BigDecimal getQuantidadeMinima() {
		return quantidadeMinima;
	}

	public void setQuantidadeMinima(BigDecimal quantidadeMinima) {
		this.quantidadeMinima = quantidadeMinima;
	}

	public BigDecimal getQuocienteDesconto() {
		return quocienteDesconto;
	}

	public void setQuocienteDesconto(BigDecimal quocienteDesconto) {
		this.quocienteDesconto = quocienteDesconto;
	}

	/**
	 * Sorts ascending by quantidadeMinima using BigDecimal.compareTo, so 5 and 5.00 tie. A null
	 * quantidadeMinima on either side throws NullPointerException.
	 */
	public int compareTo(DescontoProduto o) {
		return this.quantidadeMinima.compareTo(o.getQuantidadeMinima());
	}

}
