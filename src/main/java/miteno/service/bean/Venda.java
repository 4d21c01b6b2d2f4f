/*
 * Holds a sale being built in the service layer: its items, payment choice, user, discount and a
 * buyer whose concrete type is set by one of the setVenda* methods. Each of those methods except
 * setVendaParaAluno replaces the buyer with a fresh CompradorPessoa or CompradorOM and records
 * tipoVenda and tipoAluno. Buyer data set earlier is therefore lost, and one of them must run
 * before any buyer accessor. Getters branch on the buyer's ehUmaPessoa and return empty text or
 * null for the other kind, while most setters cast straight to the person buyer. getVendaHibernate
 * turns the chosen payment form into the persistent sale around the same buyer.
 */
package miteno.service.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import miteno.db.service.bean.Posto;
import miteno.db.service.bean.TipoVenda;
import miteno.db.service.factory.PostoFactory;
import miteno.venda.db.hibernate.bean.venda.Comprador;
import miteno.venda.db.hibernate.bean.venda.CompradorOM;
import miteno.venda.db.hibernate.bean.venda.CompradorPessoa;
import miteno.venda.db.hibernate.bean.venda.RepresentanteOM;
import miteno.venda.db.hibernate.bean.venda.VendaAVista;
import miteno.venda.db.hibernate.bean.venda.VendaDescontoFolha;
import miteno.venda.db.hibernate.bean.venda.VendaEmpenho;

public class Venda implements Serializable {
	private static final long serialVersionUID = 5735858700101709771L;
	private Integer idVenda;
	private List<ItemVenda> itemVenda = new ArrayList<ItemVenda>();
	private FormaPagamento formaPagamento;
	/**
	 * Starts as FALSE rather than null, so getPossuiIntencaoVenda has a value before any set.
	 */
	private Boolean possuiIntencaoVenda = Boolean.FALSE;
	private OpcoesFormaPagamento opcaoPagamento;
	private Usuario usuario;
	private BigDecimal descontoVenda;

	/**
	 * Cria um objeto de Venda para Hibernate conforme a forma de pagamento
	 * @return a venda criada
	 */
	public miteno.venda.db.hibernate.bean.venda.Venda getVendaHibernate() {
		// Needs formaPagamento set, and comprador set by a setVenda* call, before this runs; a web
		// payment form outside the three cases throws IllegalArgumentException carrying the text
		// of formaPagamento.
		switch (formaPagamento.getFormaPagamentoWeb()) {
		case A_VISTA:
			return new VendaAVista(comprador);
		case DESCONTO_EM_FOLHA:
			return new VendaDescontoFolha(comprador);
		case EMPENHO:
			return new VendaEmpenho(comprador);

		default:
			throw new IllegalArgumentException(String.valueOf(formaPagamento));
		}
	}

	/**
	 * @return the idVenda
	 */
	public Integer getIdVenda() {
		return idVenda;
	}

	/**
	 * @param idVenda
	 *            the idVenda to set
	 */
	public void setIdVenda(Integer idVenda) {
		this.idVenda = idVenda;
	}

	/**
	 * @return the possuiIntencaoVenda
	 */
	public Boolean getPossuiIntencaoVenda() {
		return possuiIntencaoVenda;
	}

	/**
	 * @param intencaovenda
	 *            the intencaovenda to set
	 */
	public void setPossuiIntencaoVenda(Boolean intencaovenda) {
		possuiIntencaoVenda = intencaovenda;
	}

	/**
	 * @return the formaPagamento
	 */
	public FormaPagamento getFormaPagamento() {
		return formaPagamento;
	}

	/**
	 * @param formaPagamento
	 *            the formaPagamento to set
	 */
	public void setFormaPagamento(FormaPagamento formaPagamento) {
		this.formaPagamento = formaPagamento;
	}

	/**
	 * @return the opcaoPagamento
	 */
	public OpcoesFormaPagamento getOpcaoPagamento() {
		return opcaoPagamento;
	}

	/**
	 * @param opcaoPagamento
	 *            the opcaoPagamento to set
	 */
	public void setOpcaoPagamento(OpcoesFormaPagamento opcaoPagamento) {
		this.opcaoPagamento = opcaoPagamento;
	}

	/**
	 * @return the itemVenda
	 */
	public List<ItemVenda> getItemVenda() {
		return itemVenda;
	}

	/**
	 * Appends in argument order and keeps duplicates; calling with no arguments changes nothing.
	 */
	public void addItemVenda(ItemVenda... itemVendas) {
		for (ItemVenda item : itemVendas) {
			this.itemVenda.add(item);
		}
	}

	/**
	 * Each argument removes only the first element equal to it by equals, so an item added twice
	 * must be passed twice to go entirely.
	 */
	public void removeItemVenda(ItemVenda... itemVendas) {
		for (ItemVenda item : itemVendas) {
			this.itemVenda.remove(item);
		}
	}

	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public BigDecimal getDescontoVenda() {
		return descontoVenda;
	}

	public void setDescontoVenda(BigDecimal descontoVenda) {
		this.descontoVenda = descontoVenda;
	}

	/**
	 * An OM buyer has no SARAM here, so it yields empty text.
	 */
	public String getSaram() {
		return getComprador().ehUmaPessoa() ? getCompradorPessoa().getSaram()
				: "";
	}

	/**
	 * For an OM buyer the name comes from its representative, which must have been set with
	 * setRepresentante or the chained call fails.
	 */
	public String getNome() {
		return getComprador().ehUmaPessoa() ? getCompradorPessoa().getNome()
				: getCompradorOM().getRepresentanteOM().getNome();
	}

	public String getOrganizacaoMilitar() {
		return getComprador().getCodigoOrganizacaoMilitar();
	}

	private CompradorOM getCompradorOM() {
		return ((CompradorOM) this.comprador);
	}

	public String getIdentificacaoEfetivo() {
		return getComprador().ehUmaPessoa() ? getCompradorPessoa()
				.getIdentificacaoEfetivo() : "";
	}

	public String getTelefone() {
		return getComprador().getTelefone();
	}

	/**
	 * The two branches test different things: the first checks the buyer's class, the second
	 * tipoVenda; with an OM buyer but no representative the value is dropped without error.
	 */
	public void setCpf(String cpf) {
		if (isVendaParaPessoa()) {
			getCompradorPessoa().setCpf(cpf);
		} else if (isVendaOM()) {
			RepresentanteOM representanteOM = getCompradorOM()
					.getRepresentanteOM();
			if (representanteOM != null) {
				representanteOM.setCpf(cpf);
			}
		}
	}

	/**
	 * Unlike most getters this accepts a missing buyer and returns null, and it also returns null
	 * when an OM has no representative.
	 */
	public String getCpf() {
		if (comprador == null) {
			return null;
		}

		if (getComprador().ehUmaPessoa()) {
			return getCompradorPessoa().getCpf();
		} else {
			RepresentanteOM representanteOM = getCompradorOM()
					.getRepresentanteOM();
			return representanteOM == null ? null : representanteOM.getCpf();
		}
	}

	/**
	 * @param email
	 *            the email to set
	 */
	public void setEmail(String email) {
		getComprador().setEmail(email);
	}

	public boolean isVendaParaPessoa() {
		return getComprador().ehUmaPessoa();
	}

	/**
	 * Checks only tipoVenda, so it is true after any of the three student setters, including
	 * setVendaParaAluno, which leaves tipoAluno null.
	 */
	public boolean isVendaParaAluno() {
		return tipoVenda == TipoVenda.ALUNO;
	}

	public void setRg(String rg) {
		getCompradorAlunoEnsinoNaoSuperior().setRg(rg);
	}

	public void setNome(String nome) {
		getCompradorPessoa().setNome(nome);
	}

	/**
	 * Gives the rank's description, or empty text when the person has no rank or the buyer is an
	 * OM; getSiglaPosto follows the same pattern with getCodigoSigpes.
	 */
	public String getPosto() {
		if (getComprador().ehUmaPessoa()) {
			return getCompradorPessoa().getPosto() != null ? getCompradorPessoa()
					.getPosto().getDescricao() : "";
		} else {
			return "";
		}
	}

	/**
	 * Converts the given rank through PostoFactory into the form the person buyer stores, which
	 * getPostoHibernate later returns.
	 */
	public void setPosto(Posto posto) {
		getCompradorPessoa().setPosto(PostoFactory.fabricate(posto));
	}

	public void setEspecialidade(String especialidade) {
		getCompradorPessoa().setEspecialidade(especialidade);
	}

	public void setTelefone(String telefone) {
		getComprador().setTelefone(telefone);
	}

	public void setOm(String om) {
		getComprador().setCodigoOrganizacaoMilitar(om);
	}

	public String getEmail() {
		return getComprador().getEmail();
	}

	public String getSiglaPosto() {
		if (getComprador().ehUmaPessoa()) {
			return getCompradorPessoa().getPosto() != null ? getCompradorPessoa()
					.getPosto().getCodigoSigpes()
					: "";
		} else {
			return "";
		}
	}

	public String getEspecialidade() {
		return getComprador().ehUmaPessoa() ? getCompradorPessoa()
				.getEspecialidade() : "";
	}

	public void setIdentificacao(String identificacao) {
		getCompradorPessoa().setIdentificacaoEfetivo(identificacao);
	}

	private enum TipoAluno {
		ENSINO_SUPERIOR, ENSINO_NAO_SUPERIOR
	};

	/**
	 * Null until a setVenda* method creates it; its concrete class decides which branch the
	 * getters take.
	 */
	private Comprador comprador;
	private TipoVenda tipoVenda;
	private TipoAluno tipoAluno;

	public void setSaram(String saram) {
		getCompradorPessoa().setSaram(saram);
	}

	public void setVendaMilitar() {
		this.comprador = new CompradorPessoa();
		tipoVenda = TipoVenda.MILITAR;
		tipoAluno = null;
	}

	/**
	 * Unlike the other setVenda* methods this keeps the current buyer, whatever it is or even if
	 * none exists, and clears tipoAluno so neither student sub-check holds.
	 */
	public void setVendaParaAluno() {
		tipoVenda = TipoVenda.ALUNO;
		tipoAluno = null;
	}

	public void setVendaParaAlunoEnsinoSuperior() {
		this.comprador = new CompradorPessoa();
		tipoVenda = TipoVenda.ALUNO;
		tipoAluno = TipoAluno.ENSINO_SUPERIOR;
	}

	public void setVendaParaAlunoEnsinoNaoSuperior() {
		this.comprador = new CompradorPessoa();
		tipoVenda = TipoVenda.ALUNO;
		tipoAluno = TipoAluno.ENSINO_NAO_SUPERIOR;
	}

	public void setVendaAlfaiate() {
		this.comprador = new CompradorPessoa();
		tipoVenda = TipoVenda.ALFAIATE;
		tipoAluno = null;
	}

	public void setVendaOM() {
		this.comprador = new CompradorOM();
		tipoVenda = TipoVenda.OM;
		tipoAluno = null;
	}

	private Comprador getComprador() {
		return comprador;
	}

	private CompradorPessoa getCompradorAlunoEnsinoNaoSuperior() {
		return getCompradorPessoa();
	}

	private CompradorPessoa getCompradorPessoa() {
		return (CompradorPessoa) getComprador();
	}

	public boolean isVendaParaAlunoEnsinoSuperior() {
		return tipoVenda == TipoVenda.ALUNO
				&& tipoAluno == TipoAluno.ENSINO_SUPERIOR;
	}

	public boolean isVendaParaAlunoEnsinoNaoSuperior() {
		return tipoVenda == TipoVenda.ALUNO
				&& tipoAluno == TipoAluno.ENSINO_NAO_SUPERIOR;
	}

	public boolean isVendaMilitar() {
		return tipoVenda == TipoVenda.MILITAR;
	}

	public boolean isVendaAlfaiate() {
		return tipoVenda == TipoVenda.ALFAIATE;
	}

	public boolean isVendaOM() {
		return tipoVenda == TipoVenda.OM;
	}

	public String getNomeGuerra() {
		if (getComprador().ehUmaPessoa()) {
			return ((CompradorPessoa) comprador).getNomeGuerra();
		}
		return null;
	}

	/**
	 * Returns the RG only for a student person buyer, null for any other person, and empty text
	 * for an OM, so the two non-student cases give different values.
	 */
	public String getRg() {
		if (comprador.ehUmaPessoa()) {
			return ((CompradorPessoa) comprador).ehUmAluno() ? getCompradorPessoa()
					.getRg() : null;
		} else {
			return "";
		}
	}

	/**
	 * Casts to the person buyer for every type except OM, so a sale whose tipoVenda was never set
	 * also takes the cast.
	 */
	public miteno.common.db.hibernate.bean.Posto getPostoHibernate() {
		if (tipoVenda != TipoVenda.OM) {
			return getCompradorPessoa().getPosto();
		}
		return null;
	}

	public TipoVenda getTipoVenda() {
		return tipoVenda;
	}

	public boolean isCpfPreenchido() {
		if (comprador != null && comprador.ehUmaPessoa()) {
			return (getCompradorPessoa().getCpf() != null);
		}
		return false;
	}

	/**
	 * Only valid after setVendaOM; with a person buyer the cast throws ClassCastException.
	 */
	public void setRepresentante(RepresentanteOM representante) {
		((CompradorOM) this.comprador).setRepresentanteOM(representante);
	}

	public void setNomeGuerra(String nomeGuerra) {
		((CompradorPessoa) this.comprador).setNomeGuerra(nomeGuerra);
	}

	/**
	 * Multiplies each item's quantity by its product's current price and sums, ignoring all
	 * discounts; e.g. 2 × 10.50 plus 1 × 3.00 gives 24.00, and an empty list gives zero.
	 * DescontoHelper.getTotalVenda gives the discounted total.
	 */
	public BigDecimal calcularValorTotalDaVenda() {
		BigDecimal total = BigDecimal.ZERO;
		for (ItemVenda item : itemVenda) {
			BigDecimal precoUnitario = item.getItemProduto()
					.getProduto().getPrecoAtual();
			total = total.add(item.getQuantidade().multiply(precoUnitario));
		}
		return total;
	}

}
