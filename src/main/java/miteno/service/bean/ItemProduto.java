/*
 * Stock-level item id with its product. realizarVenda reads idItemProduto to find the stock row to
 * decrement, and findAllItemEstoque fills both fields from one joined row.
 */
package miteno.service.bean;

import java.io.Serializable;

/**
 * An item of a product that a store may stock.
 */
public class ItemProduto implements Serializable {

	private static final long serialVersionUID = -1108239614575937612L;

	private Integer idItemProduto;
	private Produto produto;

	public Integer getIdItemProduto() {
		return idItemProduto;
	}

	public void setIdItemProduto(Integer idItemProduto) {
		this.idItemProduto = idItemProduto;
	}

	public Produto getProduto() {
		return produto;
	}

	public void setProduto(Produto produto) {
		this.produto = produto;
	}
}
