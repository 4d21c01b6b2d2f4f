/*
 * Business operations shared by the local and remote EJB views. These cover login, store lookup,
 * product items and stock per user, product and sale discount tiers, payment options, personnel by
 * UG and debt type, ranks, closing month and year per store, the system version, a ping, and sale
 * registration. realizarVenda takes a Venda plus cash and commitment payment weights and a minimum
 * billing value, and returns a RetornoVenda. Every type crossing this interface is either
 * primitive or declared Serializable in the bean package.
 */
package miteno.service;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import miteno.db.service.bean.Posto;
import miteno.exceptions.AerConsigException;
import miteno.exceptions.AssociacaoInvalidaEntreCpfEEfetivo;
import miteno.exceptions.DataVendaInvalidaParaAluno;
import miteno.exceptions.OrganizacaoMilitarInvalidaException;
import miteno.exceptions.VendaForaMargemException;
import miteno.service.bean.DescontoProduto;
import miteno.service.bean.DescontoVenda;
import miteno.service.bean.Efetivo;
import miteno.service.bean.ItemEstoque;
import miteno.service.bean.ItemProduto;
import miteno.service.bean.Loja;
import miteno.service.bean.OpcoesFormaPagamento;
import miteno.service.bean.RetornoVenda;
import miteno.service.bean.Usuario;
import miteno.service.bean.Venda;

public interface MitenoService {
	List<ItemProduto> findAllItemsProduto(Usuario user) throws ProdutoSemPrecoException; 
	Loja findLojaById(Integer idLoja);
	Usuario login(String login, String password) throws UsuarioInvalidoException;
	List<Efetivo> findAllEfetivos(int ugOrigem, int idTipoDivida);
	List<DescontoProduto> findAllDescontosProduto();
	List<ItemEstoque> findAllItemEstoque(Usuario usuario); 
	List<DescontoVenda> findAllDescontosVenda();
	List<OpcoesFormaPagamento> findAllOpcoesPagamento(); 
	/**
	 * Of the checked exceptions listed here, EstoqueInsuficienteException is annotated
	 * rollback=true, so a stock failure undoes the transaction's work.
	 */
	RetornoVenda realizarVenda(Venda venda, BigDecimal pesoPagamentoAvista, BigDecimal pesoPagamentoEmpenho, BigDecimal valorFaturamentoMinimo) throws VendaForaMargemException, EstoqueInsuficienteException, TotalDeclaradoInvalidoException, AssociacaoInvalidaEntreCpfEEfetivo, OrganizacaoMilitarInvalidaException, DataVendaInvalidaParaAluno, IOException, AerConsigException;
	void ping();
	/**
	 * Month and year come from separate calls, so a caller needing both makes two round trips per
	 * store id.
	 */
	Integer getMesFechamentoSistema(Integer idLoja);
	Integer getAnoFechamentoSistema(Integer idLoja);
	String getVersaoSistema();
	List<Posto> buscaTodosOsPostos();
}
