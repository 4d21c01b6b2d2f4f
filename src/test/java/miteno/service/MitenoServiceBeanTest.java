/*
 * Integration tests that start an embedded EJB container once, look up the bean's local view, and
 * run every test against the same seed data. Sales made in one test stay visible to the others, so
 * stock checks compare before and after a call instead of fixed quantities. Helpers build sales
 * and read stock through the service itself. Refusal cases assert both the exact exception class
 * and that item 1's stock did not move.
 */
package miteno.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.embeddable.EJBContainer;

import miteno.db.service.bean.Posto;
import miteno.exceptions.AssociacaoInvalidaEntreCpfEEfetivo;
import miteno.exceptions.OrganizacaoMilitarInvalidaException;
import miteno.exceptions.VendaForaMargemException;
import miteno.service.bean.DescontoProduto;
import miteno.service.bean.FormaPagamento;
import miteno.service.bean.ItemEstoque;
import miteno.service.bean.ItemProduto;
import miteno.service.bean.ItemVenda;
import miteno.service.bean.Loja;
import miteno.service.bean.OpcoesFormaPagamento;
import miteno.service.bean.RetornoVenda;
import miteno.service.bean.Usuario;
import miteno.service.bean.Venda;
import miteno.service.utils.DescontoHelper;
import miteno.venda.db.hibernate.bean.venda.RepresentanteOM;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Calls the bean through its local view, as the container creates it, on the seed data.
 */
public class MitenoServiceBeanTest {

	/**
	 * Static so the container starts once for the class and is closed once in encerrar.
	 */
	private static EJBContainer container;
	private static MitenoServiceLocal service;

	@BeforeClass
	public static void iniciar() throws Exception {
		container = EJBContainer.createEJBContainer();
		// Portable global JNDI name made of the module, the bean class and the local interface.
		service = (MitenoServiceLocal) container.getContext().lookup("java:global/miteno/MitenoServiceBean!miteno.service.MitenoServiceLocal");
	}

	@AfterClass
	public static void encerrar() {
		container.close();
	}

	@Test
	public void loginAceitaApenasASenhaDoUsuario() throws Exception {
		Usuario usuario = service.login("caixa1", "senha1");
		assertEquals("Operador da Loja 1", usuario.getNome());
		assertEquals(Integer.valueOf(1), usuario.getIdLoja());
		try {
			// The same login with a wrong password must be refused.
			service.login("caixa1", "senha2");
			fail();
		} catch (UsuarioInvalidoException e) {
		}
	}

	@Test
	public void buscaALojaComSuaOMEPostos() {
		Loja loja = service.findLojaById(2);
		assertEquals("GAP-SP - PRVF2", loja.getDescricao());
		assertEquals("120002", loja.getOrganizacaoMilitar().getCodigoUg());
		assertEquals("Major", loja.getPostoChefe().getDescricao());
		// Checks that the rank mapping reaches codigoSigpes, not only descricao.
		assertEquals("1S", loja.getPostoControleInterno().getCodigoSigpes());
		assertEquals("Tenente-Coronel", loja.getPostoAgenteDiretor().getDescricao());
		// A store id with no row yields null rather than an exception.
		assertNull(service.findLojaById(99));
	}

	@Test
	public void listaOsItensEOEstoqueDaLojaDoUsuario() throws Exception {
		List<ItemProduto> itens = service.findAllItemsProduto(service.login("caixa1", "senha1"));
		// Store 1 stocks four items ordered by id, so index 0 is item 1.
		assertEquals(4, itens.size());
		assertEquals("SDAB001", itens.get(0).getProduto().getIdProduto());
		assertEquals(new BigDecimal("59.90"), itens.get(0).getProduto().getPrecoAtual());

		List<ItemEstoque> estoque = service.findAllItemEstoque(service.login("caixa2", "senha2"));
		assertEquals(3, estoque.size());
		assertEquals(Integer.valueOf(5), estoque.get(2).getItemProduto().getIdItemProduto());
		// compareTo rather than equals, because the stored quantity's scale may differ from that
		// of 10.
		assertEquals(0, new BigDecimal("10").compareTo(estoque.get(2).getQuantidade()));
	}

	@Test(expected = ProdutoSemPrecoException.class)
	public void recusaItemEstocadoSemPreco() throws Exception {
		// Store 2 stocks an item without a price, so the whole listing fails.
		service.findAllItemsProduto(service.login("caixa2", "senha2"));
	}

	@Test
	public void listaEfetivosPorUGEDivida() {
		assertEquals(2, service.findAllEfetivos(120001, 1).size());
		// Efetivos are sorted by name, so index 0 is the first name alphabetically for UG 120001
		// and debt type 2.
		assertEquals("Pedro Alves", service.findAllEfetivos(120001, 2).get(0).getNome());
		assertEquals("44444444444", service.findAllEfetivos(120002, 1).get(0).getCpf());
	}

	@Test
	public void listaTabelasDeDescontoPagamentoEPostos() {
		List<DescontoProduto> descontosProduto = service.findAllDescontosProduto();
		assertEquals(3, descontosProduto.size());
		assertEquals(2, service.findAllDescontosVenda().size());
		List<OpcoesFormaPagamento> opcoes = service.findAllOpcoesPagamento();
		assertEquals(Integer.valueOf(3), opcoes.get(2).getQtdeParcelas());
		List<Posto> postos = service.buscaTodosOsPostos();
		assertEquals(6, postos.size());
		assertEquals("CEL", postos.get(0).getCodigoSigpes());
	}

	@Test
	public void informaFechamentoVersaoEPing() {
		assertEquals(Integer.valueOf(10), service.getMesFechamentoSistema(2));
		assertEquals(Integer.valueOf(2026), service.getAnoFechamentoSistema(2));
		assertEquals("1.0.0", service.getVersaoSistema());
		// ping returns nothing; the check is only that the call does not throw.
		service.ping();
	}

	private static ItemVenda item(int idItemProduto, String quantidade) throws Exception {
		ItemVenda item = new ItemVenda();
		// Item n is taken at index n-1, which relies on the listing's order by id. The unit price
		// comes from a DescontoHelper built from the same tables that realizarVenda loads.
		item.setItemProduto(service.findAllItemsProduto(service.login("caixa1", "senha1")).get(idItemProduto - 1));
		item.setQuantidade(new BigDecimal(quantidade));
		item.setPrecoUnitario(new DescontoHelper(service.findAllDescontosVenda(), service.findAllDescontosProduto()).getUnitarioItemVenda(item));
		return item;
	}

	/**
	 * A cash sale at store 1 to efetivo 1000001 of OM 120001.
	 */
	private static Venda vendaMilitar(ItemVenda... itens) throws Exception {
		Venda venda = new Venda();
		venda.setUsuario(service.login("caixa1", "senha1"));
		venda.setFormaPagamento(FormaPagamento.DINHEIRO);
		venda.setVendaMilitar();
		venda.setOm("120001");
		venda.setSaram("1000001");
		// The CPF on file for SARAM 1000001; any other value triggers
		// AssociacaoInvalidaEntreCpfEEfetivo.
		venda.setCpf("11111111111");
		venda.setNome("João Silva");
		venda.addItemVenda(itens);
		return venda;
	}

	private static BigDecimal estoque(int idItemProduto) throws Exception {
		return service.findAllItemEstoque(service.login("caixa1", "senha1")).get(idItemProduto - 1).getQuantidade();
	}

	private static RetornoVenda vender(Venda venda, String pesoPagamentoAvista, String valorFaturamentoMinimo) throws Exception {
		// pesoPagamentoEmpenho is fixed at 1; only the cash weight and the minimum vary between
		// tests.
		return service.realizarVenda(venda, new BigDecimal(pesoPagamentoAvista), BigDecimal.ONE, new BigDecimal(valorFaturamentoMinimo));
	}

	private static void assertRecusa(Class<? extends Exception> esperada, Venda venda, String pesoPagamentoAvista, String valorFaturamentoMinimo) throws Exception {
		BigDecimal antes = estoque(1);
		try {
			vender(venda, pesoPagamentoAvista, valorFaturamentoMinimo);
			fail(esperada.getSimpleName());
		} catch (Exception e) {
			// Compares the exact class, so a subclass of the expected exception would not pass.
			assertEquals(esperada, e.getClass());
		}
		assertEquals(antes, estoque(1));
	}

	@Test
	public void registraVendasParaMilitarEParaOM() throws Exception {
		// A relative check, because other tests also sell item 1.
		BigDecimal antes = estoque(1);
		Venda militar = vendaMilitar(item(1, "2"));
		// Weight 1 with a minimum of 0, so the margin check cannot refuse this sale.
		RetornoVenda retorno = vender(militar, "1", "0");
		assertNotNull(militar.getIdVenda());
		assertFalse(retorno.isHouveErroNiveisCriticos());
		assertEquals(antes.subtract(new BigDecimal("2")), estoque(1));

		Venda om = new Venda();
		om.setUsuario(service.login("caixa1", "senha1"));
		om.setFormaPagamento(FormaPagamento.EMPENHO_OM);
		om.setVendaOM();
		om.setOm("120003");
		RepresentanteOM representante = new RepresentanteOM();
		representante.setNome("Beltrano");
		om.setRepresentante(representante);
		om.addItemVenda(item(1, "1"));
		// Each recorded sale gets its own generated id.
		assertNotEquals(militar.getIdVenda(), vender(om, "1", "0").getVenda().getIdVenda());
	}

	@Test
	public void recusaAntesDeTocarNoEstoque() throws Exception {
		Venda totalErrado = vendaMilitar(item(1, "1"));
		// A unit price of 1 no longer matches the helper's undiscounted total, so the first check
		// refuses the sale.
		totalErrado.getItemVenda().get(0).setPrecoUnitario(BigDecimal.ONE);
		assertRecusa(TotalDeclaradoInvalidoException.class, totalErrado, "1", "0");

		Venda omInexistente = vendaMilitar(item(1, "1"));
		omInexistente.setOm("999999");
		assertRecusa(OrganizacaoMilitarInvalidaException.class, omInexistente, "1", "0");

		Venda cpfDeOutro = vendaMilitar(item(1, "1"));
		cpfDeOutro.setCpf("22222222222");
		assertRecusa(AssociacaoInvalidaEntreCpfEEfetivo.class, cpfDeOutro, "1", "0");

		// 59.90 weighed by 0.5 is below 50; a payroll sale is not weighed
		assertRecusa(VendaForaMargemException.class, vendaMilitar(item(1, "1")), "0.5", "50");
		Venda descontoFolha = vendaMilitar(item(1, "1"));
		descontoFolha.setFormaPagamento(FormaPagamento.DESCONTO_FOLHA);
		assertNotNull(vender(descontoFolha, "0.5", "50").getVenda().getIdVenda());
	}

	@Test
	public void desfazAVendaSemEstoqueDoSegundoItem() throws Exception {
		BigDecimal antes = estoque(1);
		try {
			// Item 1 is decremented before item 4 fails for 1000 units. The test then expects item
			// 1's stock restored, so the refusal must undo the earlier decrement.
			vender(vendaMilitar(item(1, "1"), item(4, "1000")), "1", "0");
			fail();
		} catch (EstoqueInsuficienteException e) {
		}
		assertEquals(antes, estoque(1));
	}

	@Test
	public void avisaItemNoNivelCritico() throws Exception {
		// item 3 starts at 20 with critical level 18, and no other test sells it
		assertTrue(vender(vendaMilitar(item(3, "2")), "1", "0").isHouveErroNiveisCriticos());
	}
}
