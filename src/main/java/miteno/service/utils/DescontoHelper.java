/*
 * Prices a Venda with two tiers of discount: per-product discounts chosen by quantity and applied
 * to each unit price, then one sale-level discount chosen by the resulting subtotal. The
 * constructor copies the sale discounts, groups product discounts into lists by code and sorts
 * every list. The find methods rely on that ascending order to stop at the first tier not reached.
 * Every amount is rounded up to two decimals at each step.
 */
package miteno.service.utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import miteno.service.bean.DescontoProduto;
import miteno.service.bean.DescontoVenda;
import miteno.service.bean.ItemProduto;
import miteno.service.bean.ItemVenda;
import miteno.service.bean.Venda;

public class DescontoHelper {

	private List<DescontoVenda> descontosVenda;
	private Map<String, List<DescontoProduto>> descontosPorProduto;

	public DescontoHelper(List<DescontoVenda> descontosVenda,
			List<DescontoProduto> descontosProduto) {
		// Copied so that sorting does not reorder the caller's list.
		this.descontosVenda = new ArrayList<DescontoVenda>(descontosVenda);
		this.descontosPorProduto = new HashMap<String, List<DescontoProduto>>();

		for (DescontoProduto descontoProduto : descontosProduto) {
			List<DescontoProduto> list = getDescontoProdutoList(descontoProduto
					.getCodigoSDAB());
			list.add(descontoProduto);
		}

		ordenarListas();
	}

	private void ordenarListas() {
		Collections.sort(descontosVenda);
		for (List<DescontoProduto> descontosProduto : descontosPorProduto
				.values()) {
			Collections.sort(descontosProduto);
		}
	}

	/**
	 * Creates and stores an empty list for an unknown code, so even lookups grow the map; the list
	 * returned is the stored one, not a copy.
	 */
	private List<DescontoProduto> getDescontoProdutoList(String codigoSDAB) {
		List<DescontoProduto> ret = descontosPorProduto.get(codigoSDAB);
		if (ret == null) {
			ret = new ArrayList<DescontoProduto>();
			descontosPorProduto.put(codigoSDAB, ret);
		}
		return ret;
	}

	public BigDecimal getUnitarioItemVenda(ItemVenda itemVenda) {
		BigDecimal ret = itemVenda.getItemProduto().getProduto()
				.getPrecoAtual();
		DescontoProduto desconto = findDescontoByItemVenda(itemVenda);
		if (desconto != null) {
			// e.g. price 9.99 with quotient 0.15 gives 8.4915, rounded up to 8.50.
			ret = ret.multiply(BigDecimal.ONE.subtract(desconto
					.getQuocienteDesconto()));
		}
		return ret.setScale(2, BigDecimal.ROUND_UP);
	}

	public BigDecimal getTotalItemVenda(ItemVenda itemVenda) {
		BigDecimal ret = itemVenda.getQuantidade().multiply(
				getUnitarioItemVenda(itemVenda));
		return ret.setScale(2, BigDecimal.ROUND_UP);
	}

	/**
	 * Sums item totals that already include product discounts; only the sale-level discount is
	 * left out.
	 */
	public BigDecimal getTotalVendaSemDesconto(Venda venda) {
		BigDecimal ret = BigDecimal.ZERO;
		for (ItemVenda itemVenda : venda.getItemVenda()) {
			ret = ret.add(getTotalItemVenda(itemVenda));
		}
		return ret.setScale(2, BigDecimal.ROUND_UP);
	}

	public BigDecimal getTotalVenda(Venda venda) {
		BigDecimal ret = getTotalVendaSemDesconto(venda);
		DescontoVenda desconto = findDescontoByVenda(venda);
		if (desconto != null) {
			// e.g. subtotal 200.00 with tiers at 100 (0.05) and 500 (0.10) picks the first, giving
			// 190.00.
			ret = ret.multiply(BigDecimal.ONE.subtract(desconto
					.getQuocienteDesconto()));
		}
		return ret.setScale(2, BigDecimal.ROUND_UP);
	}

	public DescontoVenda findDescontoByVenda(Venda venda) {
		BigDecimal valorVenda = getTotalVendaSemDesconto(venda);
		DescontoVenda ret = null;
		// a lista está ordenada: fica o último desconto cujo mínimo foi atingido
		for (DescontoVenda desconto : descontosVenda) {
			// A value equal to the minimum qualifies; below every tier the result is null.
			if (valorVenda.compareTo(desconto.getValorMinimo()) < 0) {
				break;
			} else {
				ret = desconto;
			}
		}
		return ret;
	}

	public DescontoProduto findDescontoByItemVenda(ItemVenda itemVenda) {
		DescontoProduto ret = null;

		// a lista está ordenada: fica o último desconto cuja quantidade mínima foi atingida
		for (DescontoProduto desconto : getDescontoProdutoList(itemVenda
				.getItemProduto().getProduto().getIdProduto())) {
			// e.g. quantity 5 with tiers at 3 and 10 takes the tier at 3; a quantity below every
			// tier returns null.
			if (itemVenda.getQuantidade().compareTo(
					desconto.getQuantidadeMinima()) < 0) {
				break;
			} else {
				ret = desconto;
			}
		}

		return ret;
	}

	public List<DescontoProduto> findDescontosPorItemProduto(
			ItemProduto itemProduto) {
		// Read-only view over the stored list; an unknown product gets an empty list added to the
		// map.
		return Collections.unmodifiableList(getDescontoProdutoList(itemProduto
				.getProduto().getIdProduto()));
	}

	public List<DescontoVenda> findAllDescontoVendas() {
		return Collections.unmodifiableList(descontosVenda);
	}
}
