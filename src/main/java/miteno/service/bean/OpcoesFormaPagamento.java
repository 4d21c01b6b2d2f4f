/*
 * Serializable payment option: a minimum value and a number of installments. Ordering and equality
 * use different fields.
 */
package miteno.service.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class OpcoesFormaPagamento implements Serializable, Comparable<OpcoesFormaPagamento> {

	private static final long serialVersionUID = 1343442423423L;
	
	private BigDecimal valorMinimo;
	private Integer qtdeParcelas;
	
	public BigDecimal getValorMinimo() {
		return valorMinimo;
	}
	
	public void setValorMinimo(BigDecimal valorminimo) {
		this.valorMinimo = valorminimo;
	}
	
	public Integer getQtdeParcelas() {
		return qtdeParcelas;
	}
	
	public void setQtdeParcelas(Integer qtdeparcelas) {
		this.qtdeParcelas = qtdeparcelas;
	}
	
	/**
	 * Sorts by valorMinimo, which throws NullPointerException when null. Options with a minimum of
	 * 100.00 but 3 and 6 installments compare as 0 yet are not equal, so a TreeSet keeps only one
	 * of them.
	 */
	public int compareTo(OpcoesFormaPagamento o) {
		return this.valorMinimo.compareTo(o.getValorMinimo());
	}
	
	/**
	 * Only qtdeParcelas counts, so two options with 3 installments but different minimums are
	 * equal and hash to 31*1+3 = 34.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((qtdeParcelas == null) ? 0 : qtdeParcelas.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		OpcoesFormaPagamento other = (OpcoesFormaPagamento) obj;
		if (qtdeParcelas == null) {
			if (other.qtdeParcelas != null)
				return false;
		} else if (!qtdeParcelas.equals(other.qtdeParcelas))
			return false;
		return true;
	}	
	
}
