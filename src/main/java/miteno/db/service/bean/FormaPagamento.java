package miteno.db.service.bean;

/**
 * Payment form as the database records it; the service bean FormaPagamento maps onto it.
 */
public enum FormaPagamento {
	A_VISTA, EMPENHO, DESCONTO_EM_FOLHA
}
