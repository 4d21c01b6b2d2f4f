/*
 * Pairs an item with the quantity one store holds. findAllItemEstoque builds one per stock row,
 * and findAllItemsProduto unwraps it to the item after checking the product's price.
 */
package miteno.service.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The quantity of an item that a store holds.
 */
public class ItemEstoque implements Serializable {

	private static final long serialVersionUID = 6713540918727103548L;

	private ItemProduto itemProduto;
	private BigDecimal quantidade;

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
}
