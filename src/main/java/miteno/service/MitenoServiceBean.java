/*
 * Stateless service that logs counter users in, lists a store's stock, personnel, discount,
 * payment and rank tables, and records sales. Every read of the store tables goes through comando,
 * which binds each argument to a numbered native-SQL parameter, and consulta, which returns raw
 * rows. Each method turns those rows into service beans by column position. realizarVenda builds a
 * DescontoHelper from the two discount tables and runs its checks in a fixed order. It then
 * decrements stock item by item and persists the sale's entity through the shared EntityManager.
 */
package miteno.service;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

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
import miteno.service.bean.ItemVenda;
import miteno.service.bean.Loja;
import miteno.service.bean.OpcoesFormaPagamento;
import miteno.service.bean.OrganizacaoMilitar;
import miteno.service.bean.Produto;
import miteno.service.bean.RetornoVenda;
import miteno.service.bean.Usuario;
import miteno.service.bean.Venda;
import miteno.service.utils.DescontoHelper;

/**
 * The EJB behind MitenoService. It reads the store's tables with native SQL that takes its values
 * as parameters, and the persistent Posto and sales through JPA.
 */
@Stateless
public class MitenoServiceBean implements MitenoServiceLocal, MitenoServiceRemote {

	/**
	 * Container-injected. Every native query, find, persist and flush in this bean uses it, so
	 * within one call the stock updates and the stored sale share one persistence context.
	 */
	@PersistenceContext
	private EntityManager em;

	public Usuario login(String login, String password) throws UsuarioInvalidoException {
		// Matches login and password in one query. No row means either one is wrong; if several
		// rows match, the first is used.
		List<Object[]> linhas = consulta("SELECT login, nome, id_loja FROM usuario WHERE login = ?1 AND senha = ?2", login, password);
		if (linhas.isEmpty()) {
			throw new UsuarioInvalidoException();
		}
		Usuario usuario = new Usuario();
		usuario.setLogin((String) linhas.get(0)[0]);
		usuario.setNome((String) linhas.get(0)[1]);
		usuario.setIdLoja((Integer) linhas.get(0)[2]);
		return usuario;
	}

	/**
	 * @return the store with its OM and its three postos, or null for an unknown id
	 */
	public Loja findLojaById(Integer idLoja) {
		// An inner join, so a store whose codigo_ug has no OM row also yields no row and the
		// method returns null.
		List<Object[]> linhas = consulta("SELECT l.numero_loja, o.codigo_ug, o.sigla, o.nome, l.chefe_loja, l.id_posto_chefe,"
				+ " l.controle_interno, l.id_posto_controle_interno, l.agente_diretor, l.id_posto_agente_diretor"
				+ " FROM loja l JOIN organizacao_militar o ON o.codigo_ug = l.codigo_ug WHERE l.id_loja = ?1", idLoja);
		if (linhas.isEmpty()) {
			return null;
		}
		// Column map: 0 numero_loja, 1 to 3 the OM's code, sigla and name, then each officer's
		// name followed by the officer's rank id at 4/5, 6/7 and 8/9.
		Object[] linha = linhas.get(0);
		OrganizacaoMilitar organizacaoMilitar = new OrganizacaoMilitar();
		organizacaoMilitar.setCodigoUg((String) linha[1]);
		organizacaoMilitar.setSigla((String) linha[2]);
		organizacaoMilitar.setOrganizacaoMilitar((String) linha[3]);
		Loja loja = new Loja();
		loja.setNumeroLoja((Integer) linha[0]);
		loja.setOrganizacaoMilitar(organizacaoMilitar);
		loja.setChefeLoja((String) linha[4]);
		// posto dereferences what em.find returns, so each of the three rank ids must be present
		// in the Posto table.
		loja.setPostoChefe(posto(em.find(miteno.common.db.hibernate.bean.Posto.class, linha[5])));
		loja.setControleInterno((String) linha[6]);
		loja.setPostoControleInterno(posto(em.find(miteno.common.db.hibernate.bean.Posto.class, linha[7])));
		loja.setAgenteDiretor((String) linha[8]);
		loja.setPostoAgenteDiretor(posto(em.find(miteno.common.db.hibernate.bean.Posto.class, linha[9])));
		return loja;
	}

	/**
	 * @throws ProdutoSemPrecoException when an item that the store stocks has no price
	 */
	public List<ItemProduto> findAllItemsProduto(Usuario user) throws ProdutoSemPrecoException {
		// Items are checked in stock order. The first item without a price aborts the whole call,
		// so a caller gets either every item or the exception.
		List<ItemProduto> ret = new ArrayList<ItemProduto>();
		for (ItemEstoque itemEstoque : findAllItemEstoque(user)) {
			if (itemEstoque.getItemProduto().getProduto().getPrecoAtual() == null) {
				throw new ProdutoSemPrecoException();
			}
			ret.add(itemEstoque.getItemProduto());
		}
		return ret;
	}

	public List<ItemEstoque> findAllItemEstoque(Usuario usuario) {
		// Returns only items with a stock row for the user's store, ordered by item id. The test
		// helpers rely on this order to fetch item n at index n-1.
		List<Object[]> linhas = consulta("SELECT i.id_item_produto, p.id_produto, p.descricao, p.preco_atual, e.quantidade"
				+ " FROM estoque e JOIN item_produto i ON i.id_item_produto = e.id_item_produto"
				+ " JOIN produto p ON p.id_produto = i.id_produto WHERE e.id_loja = ?1 ORDER BY i.id_item_produto", usuario.getIdLoja());
		List<ItemEstoque> ret = new ArrayList<ItemEstoque>();
		for (Object[] linha : linhas) {
			Produto produto = new Produto();
			produto.setIdProduto((String) linha[1]);
			produto.setDescricao((String) linha[2]);
			produto.setPrecoAtual((BigDecimal) linha[3]);
			ItemProduto itemProduto = new ItemProduto();
			itemProduto.setIdItemProduto((Integer) linha[0]);
			itemProduto.setProduto(produto);
			ItemEstoque itemEstoque = new ItemEstoque();
			itemEstoque.setItemProduto(itemProduto);
			itemEstoque.setQuantidade((BigDecimal) linha[4]);
			ret.add(itemEstoque);
		}
		return ret;
	}

	public List<Efetivo> findAllEfetivos(int ugOrigem, int idTipoDivida) {
		List<Object[]> linhas = consulta("SELECT saram, nome, cpf FROM efetivo WHERE ug_origem = ?1 AND id_tipo_divida = ?2 ORDER BY nome", ugOrigem, idTipoDivida);
		List<Efetivo> ret = new ArrayList<Efetivo>();
		for (Object[] linha : linhas) {
			Efetivo efetivo = new Efetivo();
			efetivo.setSaram((String) linha[0]);
			efetivo.setNome((String) linha[1]);
			efetivo.setCpf((String) linha[2]);
			ret.add(efetivo);
		}
		return ret;
	}

	public List<DescontoProduto> findAllDescontosProduto() {
		// No ORDER BY here or in findAllDescontosVenda, so callers must not depend on row order.
		List<Object[]> linhas = consulta("SELECT codigo_sdab, quantidade_minima, quociente_desconto FROM desconto_produto");
		List<DescontoProduto> ret = new ArrayList<DescontoProduto>();
		for (Object[] linha : linhas) {
			DescontoProduto descontoProduto = new DescontoProduto();
			descontoProduto.setCodigoSDAB((String) linha[0]);
			descontoProduto.setQuantidadeMinima((BigDecimal) linha[1]);
			descontoProduto.setQuocienteDesconto((BigDecimal) linha[2]);
			ret.add(descontoProduto);
		}
		return ret;
	}

	public List<DescontoVenda> findAllDescontosVenda() {
		List<Object[]> linhas = consulta("SELECT valor_minimo, quociente_desconto FROM desconto_venda");
		List<DescontoVenda> ret = new ArrayList<DescontoVenda>();
		for (Object[] linha : linhas) {
			DescontoVenda descontoVenda = new DescontoVenda();
			descontoVenda.setValorMinimo((BigDecimal) linha[0]);
			descontoVenda.setQuocienteDesconto((BigDecimal) linha[1]);
			ret.add(descontoVenda);
		}
		return ret;
	}

	public List<OpcoesFormaPagamento> findAllOpcoesPagamento() {
		// Ascending by valor_minimo, so the list runs from the lowest threshold up.
		List<Object[]> linhas = consulta("SELECT valor_minimo, qtde_parcelas FROM opcao_pagamento ORDER BY valor_minimo");
		List<OpcoesFormaPagamento> ret = new ArrayList<OpcoesFormaPagamento>();
		for (Object[] linha : linhas) {
			OpcoesFormaPagamento opcoesFormaPagamento = new OpcoesFormaPagamento();
			opcoesFormaPagamento.setValorMinimo((BigDecimal) linha[0]);
			opcoesFormaPagamento.setQtdeParcelas((Integer) linha[1]);
			ret.add(opcoesFormaPagamento);
		}
		return ret;
	}

	/**
	 * Records a sale at the user's store. The total, the OM, the buyer's CPF and the margin are
	 * checked before anything is written; then the stock is taken and the sale stored.
	 */
	public RetornoVenda realizarVenda(Venda venda, BigDecimal pesoPagamentoAvista, BigDecimal pesoPagamentoEmpenho, BigDecimal valorFaturamentoMinimo) throws VendaForaMargemException, EstoqueInsuficienteException, TotalDeclaradoInvalidoException, AssociacaoInvalidaEntreCpfEEfetivo, OrganizacaoMilitarInvalidaException, DataVendaInvalidaParaAluno, IOException, AerConsigException {
		// Built on each call from the current discount tables, so a change to those tables applies
		// to the next sale.
		DescontoHelper descontoHelper = new DescontoHelper(findAllDescontosVenda(), findAllDescontosProduto());
		// Sums quantity times unit price as the client declared them; for example, two units at
		// 59.90 declare 119.80.
		BigDecimal totalDeclarado = BigDecimal.ZERO;
		for (ItemVenda itemVenda : venda.getItemVenda()) {
			totalDeclarado = totalDeclarado.add(itemVenda.getQuantidade().multiply(itemVenda.getPrecoUnitario()));
		}
		// Uses compareTo, so 119.80 and 119.8 count as equal. Any other difference from the
		// helper's undiscounted total refuses the sale.
		if (totalDeclarado.compareTo(descontoHelper.getTotalVendaSemDesconto(venda)) != 0) {
			throw new TotalDeclaradoInvalidoException();
		}
		// This check only reads, like the ones before the stock loop, so a refusal here leaves
		// stock untouched.
		if (consulta("SELECT codigo_ug FROM organizacao_militar WHERE codigo_ug = ?1", venda.getOrganizacaoMilitar()).isEmpty()) {
			throw new OrganizacaoMilitarInvalidaException();
		}
		// Only a sale to a person checks the CPF. An unknown SARAM passes; only a SARAM on file
		// under another CPF is refused, and only the first matching row is compared.
		if (venda.isVendaParaPessoa()) {
			List<String> cpfs = consulta("SELECT cpf FROM efetivo WHERE saram = ?1", venda.getSaram());
			if (!cpfs.isEmpty() && !cpfs.get(0).equals(venda.getCpf())) {
				throw new AssociacaoInvalidaEntreCpfEEfetivo();
			}
		}
		// The discounted total is what gets stored as valorTotal. The weighted value below is used
		// only for the margin check.
		BigDecimal total = descontoHelper.getTotalVenda(venda);
		BigDecimal totalPonderado = total;
		// Cash sales are weighted by pesoPagamentoAvista and commitment sales by
		// pesoPagamentoEmpenho; other forms are not weighted. In the test, 59.90 in cash at weight
		// 0.5 gives 29.95, which is below a minimum of 50 and refused, while the same payroll sale
		// passes.
		switch (venda.getFormaPagamento().getFormaPagamentoWeb()) {
		case A_VISTA:
			totalPonderado = total.multiply(pesoPagamentoAvista);
			break;
		case EMPENHO:
			totalPonderado = total.multiply(pesoPagamentoEmpenho);
			break;
		default:
			break;
		}
		// Only a value strictly below the minimum is refused, so a weighted total equal to
		// valorFaturamentoMinimo is accepted.
		if (totalPonderado.compareTo(valorFaturamentoMinimo) < 0) {
			throw new VendaForaMargemException();
		}

		// From here on the only refusal is EstoqueInsuficienteException, which rolls back what was taken.
		Integer idLoja = venda.getUsuario().getIdLoja();
		// Set when any sold item ends at or under its critical level. It does not stop the sale;
		// it is only reported in RetornoVenda.
		boolean houveErroNiveisCriticos = false;
		for (ItemVenda itemVenda : venda.getItemVenda()) {
			Integer idItemProduto = itemVenda.getItemProduto().getIdItemProduto();
			// The quantidade >= ?1 guard makes the check and the decrement a single statement.
			// Zero rows updated means the store has no stock row for the item or too little of it.
			// Items earlier in the loop have already been decremented by then.
			if (comando("UPDATE estoque SET quantidade = quantidade - ?1 WHERE id_loja = ?2 AND id_item_produto = ?3 AND quantidade >= ?1",
					itemVenda.getQuantidade(), idLoja, idItemProduto).executeUpdate() == 0) {
				throw new EstoqueInsuficienteException();
			}
			// Runs after the decrement, so it sees the new quantity: 20 minus 2 leaves 18, which
			// meets a critical level of 18 and raises the flag.
			if (!consulta("SELECT id_item_produto FROM estoque WHERE id_loja = ?1 AND id_item_produto = ?2 AND quantidade <= nivel_critico",
					idLoja, idItemProduto).isEmpty()) {
				houveErroNiveisCriticos = true;
			}
		}
		// The entity's subclass comes from the service Venda; only the store, date and total are
		// set here. The date is the server clock at recording time.
		miteno.venda.db.hibernate.bean.venda.Venda vendaHibernate = venda.getVendaHibernate();
		vendaHibernate.setIdLoja(idLoja);
		vendaHibernate.setDataVenda(new Date());
		vendaHibernate.setValorTotal(total);
		em.persist(vendaHibernate);
		// flush forces the insert now, so the generated id exists before it is copied back to the
		// service Venda.
		em.flush();
		venda.setIdVenda(vendaHibernate.getId());
		return new RetornoVenda(venda, houveErroNiveisCriticos);
	}

	public void ping() {
	}

	/**
	 * @return the month in which the store's books were last closed, or null for an unknown store
	 */
	public Integer getMesFechamentoSistema(Integer idLoja) {
		// A single-column query, so consulta yields the values themselves rather than Object[]
		// rows; the same holds in getAnoFechamentoSistema.
		List<Integer> linhas = consulta("SELECT mes_fechamento FROM loja WHERE id_loja = ?1", idLoja);
		return linhas.isEmpty() ? null : linhas.get(0);
	}

	/**
	 * @return the year in which the store's books were last closed, or null for an unknown store
	 */
	public Integer getAnoFechamentoSistema(Integer idLoja) {
		List<Integer> linhas = consulta("SELECT ano_fechamento FROM loja WHERE id_loja = ?1", idLoja);
		return linhas.isEmpty() ? null : linhas.get(0);
	}

	/**
	 * @return the version that the build wrote into miteno.properties
	 */
	public String getVersaoSistema() {
		Properties properties = new Properties();
		// The resource is read from the classpath root and closed by try-with-resources. A read
		// failure becomes MitenoServiceRuntimeException, and an absent key makes getProperty
		// return null.
		try (InputStream in = getClass().getResourceAsStream("/miteno.properties")) {
			properties.load(in);
		} catch (IOException e) {
			throw new MitenoServiceRuntimeException(e);
		}
		return properties.getProperty("versao");
	}

	public List<Posto> buscaTodosOsPostos() {
		List<Posto> ret = new ArrayList<Posto>();
		for (miteno.common.db.hibernate.bean.Posto posto : em.createQuery("SELECT p FROM Posto p ORDER BY p.idPosto",
				miteno.common.db.hibernate.bean.Posto.class).getResultList()) {
			ret.add(posto(posto));
		}
		return ret;
	}

	/**
	 * The reverse of PostoFactory.fabricate: the service Posto with the persistent one's values.
	 */
	private Posto posto(miteno.common.db.hibernate.bean.Posto postoHibernate) {
		Posto posto = new Posto();
		posto.setIdPosto(postoHibernate.getIdPosto());
		posto.setDescricao(postoHibernate.getDescricao());
		posto.setCodigoSigpes(postoHibernate.getCodigoSigpes());
		return posto;
	}

	/**
	 * A query of one column gives its values, one of several columns gives an Object[] a row.
	 */
	@SuppressWarnings("unchecked")
	private <T> List<T> consulta(String sql, Object... parametros) {
		// Unchecked cast: T must match what the query yields, a value type for one column or
		// Object[] for several. Otherwise a ClassCastException appears where an element is used.
		return comando(sql, parametros).getResultList();
	}

	/**
	 * Native SQL with the values bound to ?1, ?2 and so on.
	 */
	private Query comando(String sql, Object... parametros) {
		Query query = em.createNativeQuery(sql);
		// JPA positional parameters start at 1, so argument i binds to ?(i+1). One value may be
		// referenced more than once, as ?1 is in the stock update.
		for (int i = 0; i < parametros.length; i++) {
			query.setParameter(i + 1, parametros[i]);
		}
		return query;
	}
}
