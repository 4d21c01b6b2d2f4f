/*
 * Payment choices for a sale. Each links a messages-properties label key to a FormaPagamento from
 * miteno.db.service.bean and a ModoPagamento. DINHEIRO and CHEQUE share the A_VISTA web form and
 * differ only in mode, so the web form alone cannot tell those two apart.
 */
package miteno.service.bean;

import miteno.db.service.bean.ModoPagamento;

public enum FormaPagamento {

	DINHEIRO("formapagamento.label.dinheiro", miteno.db.service.bean.FormaPagamento.A_VISTA, ModoPagamento.DINHEIRO), 
	CHEQUE("formapagamento.label.cheque", miteno.db.service.bean.FormaPagamento.A_VISTA, ModoPagamento.CHEQUE), 
	EMPENHO_OM("formapagamento.label.empenho", miteno.db.service.bean.FormaPagamento.EMPENHO, ModoPagamento.A_OM), 
	DESCONTO_FOLHA("formapagamento.label.descontofolha", miteno.db.service.bean.FormaPagamento.DESCONTO_EM_FOLHA, ModoPagamento.DESCONTO_FOLHA);

	/**
	 * Set only by the constructor and exposed by getters alone, so each constant's mapping is
	 * fixed.
	 */
	private String  chaveParaMessagesProperties;
	private miteno.db.service.bean.FormaPagamento formaPagamentoWeb;
	private ModoPagamento modoPagamento;
	
	FormaPagamento(String chaveParaMessagesProperties, miteno.db.service.bean.FormaPagamento formaPagamentoWeb, ModoPagamento modoPagamento) {
		this.chaveParaMessagesProperties = chaveParaMessagesProperties;
		this.formaPagamentoWeb = formaPagamentoWeb;
		this.modoPagamento = modoPagamento;
	}

	public String getChaveParaMessagesProperties() {
		return chaveParaMessagesProperties;
	}

	public miteno.db.service.bean.FormaPagamento getFormaPagamentoWeb() {
		return formaPagamentoWeb;
	}

	public ModoPagamento getModoPagamento() {
		return modoPagamento;
	}
	
}
