/*
 * Product fields read from the produto table. precoAtual is null when the row has no price;
 * findAllItemsProduto refuses such a product, while findAllItemEstoque returns it unchanged.
 */
package miteno.service.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A product; idProduto is its SDAB code, by which discounts are looked up.
 */
public class Produto implements Serializable {

	private static final long serialVersionUID = 3689142274916512735L;

	private String idProduto;
	private String descricao;
	private BigDecimal precoAtual;

	public String getIdProduto() {
		return idProduto;
	}

	public void setIdProduto(String idProduto) {
		this.idProduto = idProduto;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public BigDecimal getPrecoAtual() {
		return precoAtual;
	}

	public void setPrecoAtual(BigDecimal precoAtual) {
		this.precoAtual = precoAtual;
	}
}
