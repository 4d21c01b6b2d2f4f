package miteno.db.service.bean;

/**
 * How the payment is made, as the database records it.
 */
public enum ModoPagamento {
	DINHEIRO, CHEQUE, A_OM, DESCONTO_FOLHA
}
