package miteno.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.embeddable.EJBContainer;

import miteno.db.service.bean.Posto;
import miteno.service.bean.DescontoProduto;
import miteno.service.bean.ItemEstoque;
import miteno.service.bean.ItemProduto;
import miteno.service.bean.Loja;
import miteno.service.bean.OpcoesFormaPagamento;
import miteno.service.bean.Usuario;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Calls the bean through its local view, as the container creates it, on the seed data.
 */
public class MitenoServiceBeanTest {

	private static EJBContainer container;
	private static MitenoServiceLocal service;

	@BeforeClass
	public static void iniciar() throws Exception {
		container = EJBContainer.createEJBContainer();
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
		for (String[] credenciais : new String[][] { { "caixa1", "senha2" }, { "caixa1", "" }, { "", "senha1" }, { "ninguem", "senha1" } }) {
			try {
				service.login(credenciais[0], credenciais[1]);
				fail(credenciais[0] + "/" + credenciais[1]);
			} catch (UsuarioInvalidoException e) {
			}
		}
	}

	@Test
	public void buscaALojaComSuaOMEPostos() {
		Loja loja = service.findLojaById(2);
		assertEquals("GAP-SP - PRVF2", loja.getDescricao());
		assertEquals("120002", loja.getOrganizacaoMilitar().getCodigoUg());
		assertEquals("Major", loja.getPostoChefe().getDescricao());
		assertEquals("1S", loja.getPostoControleInterno().getCodigoSigpes());
		assertEquals("Tenente-Coronel", loja.getPostoAgenteDiretor().getDescricao());
		assertNull(service.findLojaById(99));
	}

	@Test
	public void listaOsItensEOEstoqueDaLojaDoUsuario() throws Exception {
		List<ItemProduto> itens = service.findAllItemsProduto(service.login("caixa1", "senha1"));
		assertEquals(4, itens.size());
		assertEquals("SDAB001", itens.get(0).getProduto().getIdProduto());
		assertEquals(new BigDecimal("59.90"), itens.get(0).getProduto().getPrecoAtual());

		List<ItemEstoque> estoque = service.findAllItemEstoque(service.login("caixa2", "senha2"));
		assertEquals(3, estoque.size());
		assertEquals(Integer.valueOf(5), estoque.get(2).getItemProduto().getIdItemProduto());
		assertEquals(0, new BigDecimal("10").compareTo(estoque.get(2).getQuantidade()));
	}

	@Test(expected = ProdutoSemPrecoException.class)
	public void recusaItemEstocadoSemPreco() throws Exception {
		service.findAllItemsProduto(service.login("caixa2", "senha2"));
	}

	@Test
	public void listaEfetivosPorUGEDivida() {
		assertEquals(2, service.findAllEfetivos(120001, 1).size());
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
		service.ping();
	}
}
