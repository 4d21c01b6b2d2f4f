/*
 * Pairs a list of ItemVenda with a Venda, exposing the Venda's identification, name, saram and
 * phone through delegating getters. setVenda must run before any of these getters, or they throw
 * NullPointerException.
 */
package miteno.service.bean;

import java.util.List;

public class IntencaoVenda {
	private List<ItemVenda> itensIntencaoVenda;
	private Venda venda;
	
	public List<ItemVenda> getItensIntencaoVenda() {
		return itensIntencaoVenda;
	}
	
	public void setItensIntencaoVenda(List<ItemVenda> itensIntencaoVenda) {
		this.itensIntencaoVenda = itensIntencaoVenda;
	}
	
	public void setVenda(Venda venda) {
		this.venda = venda;
	}
	
	public String getIdentificacao() {
		return venda.getIdentificacaoEfetivo();
	}

	public String getNome() {
		return venda.getNome();
	}
	
	public String getSaram() {
		return venda.getSaram();
	}
	
	public String getTelefone() {
		return venda.getTelefone();
	}
}
