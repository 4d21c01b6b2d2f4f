/*
 * Tests DescontoHelper's two discount layers. Per-product quantity tiers lower the unit price,
 * rounded up to cents. A sale tier then takes a percentage off the total once that total reaches
 * its minimum. The helper() builder supplies one 5% sale tier starting at 200.00, plus two tiers
 * that apply to P1 only.
 */
package miteno.service.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;

import miteno.service.bean.DescontoProduto;
import miteno.service.bean.DescontoVenda;
import miteno.service.bean.ItemProduto;
import miteno.service.bean.ItemVenda;
import miteno.service.bean.Produto;
import miteno.service.bean.Venda;

import org.junit.Test;

public class DescontoHelperTest {

	private static DescontoProduto descontoProduto(String codigo, String minimo, String quociente) {
		DescontoProduto desconto = new DescontoProduto();
		desconto.setCodigoSDAB(codigo);
		desconto.setQuantidadeMinima(new BigDecimal(minimo));
		desconto.setQuocienteDesconto(new BigDecimal(quociente));
		return desconto;
	}

	private static ItemVenda item(String idProduto, String preco, String quantidade) {
		Produto produto = new Produto();
		produto.setIdProduto(idProduto);
		produto.setPrecoAtual(new BigDecimal(preco));
		ItemProduto itemProduto = new ItemProduto();
		itemProduto.setProduto(produto);
		ItemVenda item = new ItemVenda();
		item.setItemProduto(itemProduto);
		item.setQuantidade(new BigDecimal(quantidade));
		return item;
	}

	private static DescontoHelper helper() {
		DescontoVenda descontoVenda = new DescontoVenda();
		descontoVenda.setValorMinimo(new BigDecimal("200.00"));
		descontoVenda.setQuocienteDesconto(new BigDecimal("0.05"));
		// tiers given out of order: the helper sorts them
		return new DescontoHelper(Arrays.asList(descontoVenda), Arrays.asList(
				descontoProduto("P1", "10", "0.15"), descontoProduto("P1", "5", "0.10")));
	}

	@Test
	public void aplicaFaixaDeQuantidadeDoProdutoArredondandoParaCima() {
		DescontoHelper helper = helper();
		// Quantity 4 is below P1's lowest tier of 5, so the list price is kept.
		assertEquals(new BigDecimal("9.99"), helper.getUnitarioItemVenda(item("P1", "9.99", "4")));
		// 9.99 × 0.90 = 8.991
		assertEquals(new BigDecimal("9.00"), helper.getUnitarioItemVenda(item("P1", "9.99", "7")));
		// 9.99 × 0.85 = 8.4915
		assertEquals(new BigDecimal("8.50"), helper.getUnitarioItemVenda(item("P1", "9.99", "10")));
		// The item total is the rounded unit price times the quantity: 8.50 × 10 = 85.00, not
		// 84.915.
		assertEquals(new BigDecimal("85.00"), helper.getTotalItemVenda(item("P1", "9.99", "10")));
		// P2 has no product tier, so its price stays at 10.00.
		assertEquals(new BigDecimal("10.00"), helper.getUnitarioItemVenda(item("P2", "10.00", "10")));
	}

	@Test
	public void aplicaFaixaDaVendaSobreOTotalComDescontosDosProdutos() {
		Venda abaixo = new Venda();
		abaixo.addItemVenda(item("P1", "9.99", "10"), item("P2", "114.99", "1"));
		// 85.00 + 114.99 = 199.99 is under the 200.00 minimum, so no sale discount applies.
		assertEquals(new BigDecimal("199.99"), helper().getTotalVenda(abaixo));

		Venda acima = new Venda();
		acima.addItemVenda(item("P1", "9.99", "10"), item("P2", "120.00", "1"));
		// This total already includes P1's product tier (85.00 + 120.00 = 205.00) and leaves out
		// only the sale tier.
		assertEquals(new BigDecimal("205.00"), helper().getTotalVendaSemDesconto(acima));
		// 205.00 reaches the minimum, so 5% comes off: 205.00 × 0.95 = 194.75.
		assertEquals(new BigDecimal("194.75"), helper().getTotalVenda(acima));
	}
}
