/*
 * Serializable sale line: a product item, a quantity, an intended-sale amount and a unit price.
 */
package miteno.service.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ItemVenda implements Serializable {

	private static final long serialVersionUID = -6431564979737155547L;

	private ItemProduto itemProduto;
	/**
	 * Defaults: quantity one, intended amount and unit price zero. A new line therefore means one
	 * unit at no price until it is set.
	 */
	private BigDecimal quantidade = BigDecimal.ONE;
	private BigDecimal intencaoVenda = BigDecimal.ZERO;
	private BigDecimal precoUnitario = BigDecimal.ZERO;

	public ItemProduto getItemProduto() {
		return itemProduto;
	}

	public void setItemProduto(ItemProduto itemProduto) {
		this.itemProduto = itemProduto;
	}

	public BigDecimal getQuantidade() {
		return quantidade;
	}
	
	public void setQuantidade(BigDecimal quantidade) {
		this.quantidade = quantidade;
	}

	public BigDecimal getIntencaoVenda() {
		return intencaoVenda;
	}

	public void setIntencaoVenda(BigDecimal intencaoVenda) {
		this.intencaoVenda = intencaoVenda;
	}

	/**
	 * Hash and equality use only itemProduto, so two lines for the same product with different
	 * quantities or prices are equal. A HashSet keeps only the first of them. With a null
	 * itemProduto the hash is 31*1+0 = 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((itemProduto == null) ? 0 : itemProduto.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means an instance of a subclass is never equal to a plain
		// ItemVenda.
		if (getClass() != obj.getClass())
			return false;
		ItemVenda other = (ItemVenda) obj;
		if (itemProduto == null) {
			if (other.itemProduto != null)
				return false;
		} else if (!itemProduto.equals(other.itemProduto))
			return false;
		return true;
	}

	public BigDecimal getPrecoUnitario() {
		return precoUnitario;
	}

	public void setPrecoUnitario(BigDecimal precoUnitario) {
		this.precoUnitario = precoUnitario;
	}
}
