/*
 * Tests that Venda picks its persisted bean from the payment form and returns buyer data according
 * to the sale kind (military, OM or student). Each test re-configures one Venda in place, so the
 * later settings must replace the earlier ones.
 */
package miteno.service.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import miteno.db.service.bean.Posto;
import miteno.venda.db.hibernate.bean.venda.RepresentanteOM;
import miteno.venda.db.hibernate.bean.venda.VendaAVista;
import miteno.venda.db.hibernate.bean.venda.VendaDescontoFolha;
import miteno.venda.db.hibernate.bean.venda.VendaEmpenho;

import org.junit.Test;

public class VendaTest {

	@Test
	public void criaAVendaPersistenteConformeAFormaDePagamento() {
		// Cash and cheque both map to VendaAVista, and the bean class follows the latest
		// setFormaPagamento call.
		Venda venda = new Venda();
		venda.setVendaMilitar();
		venda.setFormaPagamento(FormaPagamento.DINHEIRO);
		assertTrue(venda.getVendaHibernate() instanceof VendaAVista);
		venda.setFormaPagamento(FormaPagamento.CHEQUE);
		assertTrue(venda.getVendaHibernate() instanceof VendaAVista);
		venda.setFormaPagamento(FormaPagamento.EMPENHO_OM);
		assertTrue(venda.getVendaHibernate() instanceof VendaEmpenho);
		venda.setFormaPagamento(FormaPagamento.DESCONTO_FOLHA);
		assertTrue(venda.getVendaHibernate() instanceof VendaDescontoFolha);
	}

	@Test
	public void daOsDadosDoCompradorPessoa() {
		Posto posto = new Posto();
		posto.setIdPosto(1);
		posto.setDescricao("Sargento");
		posto.setCodigoSigpes("SGT");
		Venda venda = new Venda();
		venda.setVendaMilitar();
		venda.setNome("Fulano");
		venda.setCpf("11111111111");
		venda.setPosto(posto);
		assertEquals("Fulano", venda.getNome());
		assertEquals("11111111111", venda.getCpf());
		// getPosto returns the rank description, while getSiglaPosto returns its code.
		assertEquals("Sargento", venda.getPosto());
		assertEquals("SGT", venda.getSiglaPosto());
		assertNull(venda.getRg());

		// Switching the same object to a student sale lets RG be set and blanks the rank to an
		// empty string instead of null.
		venda.setVendaParaAlunoEnsinoNaoSuperior();
		venda.setRg("1234");
		assertEquals("1234", venda.getRg());
		assertEquals("", venda.getPosto());
	}

	@Test
	public void daOsDadosDoRepresentanteDaOM() {
		Venda venda = new Venda();
		venda.setVendaOM();
		venda.setCpf("22222222222");
		// Before a representative is attached, the CPF is dropped.
		assertNull(venda.getCpf());
		RepresentanteOM representante = new RepresentanteOM();
		representante.setNome("Beltrano");
		venda.setRepresentante(representante);
		venda.setCpf("22222222222");
		// The name comes from the representative, and RG reads back as an empty string rather than
		// null.
		assertEquals("Beltrano", venda.getNome());
		assertEquals("22222222222", venda.getCpf());
		assertEquals("", venda.getRg());
		assertEquals("", venda.getPosto());
	}
}
