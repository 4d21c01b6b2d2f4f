/*
 * Serializable bean for a store: its number, address parts, contact data, CNPJ, e-mail and
 * municipal registration, plus a selecionado flag. It also holds the names and ranks (Posto) of
 * the chief, the internal-control person and the director agent, and the owning
 * OrganizacaoMilitar. getDescricao and getPrvf build their text from the organization's sigla and
 * numeroLoja on every call and overwrite the stored field, so a value given to their setters is
 * replaced by the next get. getEnderecoCompleto joins the address parts that are present.
 */
package miteno.service.bean;

import java.io.Serializable;

import miteno.db.service.bean.Posto;

public class Loja implements Serializable {

	private static final long serialVersionUID = 965357153201842339L;

	private Integer numeroLoja;
	private String endereco;
	private String bairro;
	private String cep;
	private String cidade;
	private String estado;
	private String chefeLoja;
	private String controleInterno;
	private String agenteDiretor;
	private String telefoneContato;
	private Posto postoControleInterno;
	private Posto postoChefe;
	private Posto postoAgenteDiretor;
	/**
	 * Must be set before getDescricao or getPrvf is called, since both dereference it and would
	 * otherwise throw NullPointerException.
	 */
	private OrganizacaoMilitar organizacaoMilitar;
	private String descricao;
	private String prvf;
	/**
	 * A primitive boolean, so a new store starts unselected.
	 */
	private boolean selecionado;
	private String cnpj;
	private String email;
	private String inscricaoMunicipal;
	
	public String getAgenteDiretor() {
		return agenteDiretor;
	}
	public void setAgenteDiretor(String agenteDiretor) {
		this.agenteDiretor = agenteDiretor;
	}
	public String getBairro() {
		return bairro;
	}
	public void setBairro(String bairro) {
		this.bairro = bairro;
	}
	public String getCep() {
		return cep;
	}
	public void setCep(String cep) {
		this.cep = cep;
	}
	public String getChefeLoja() {
		return chefeLoja;
	}
	public void setChefeLoja(String chefeLoja) {
		this.chefeLoja = chefeLoja;
	}
	public String getCidade() {
		return cidade;
	}
	public void setCidade(String cidade) {
		this.cidade = cidade;
	}
	public String getControleInterno() {
		return controleInterno;
	}
	public void setControleInterno(String controleInterno) {
		this.controleInterno = controleInterno;
	}
	public String getEndereco() {
		return endereco;
	}
	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}
	public String getEstado() {
		return estado;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}
	public Integer getNumeroLoja() {
		return numeroLoja;
	}
	public void setNumeroLoja(Integer numeroLoja) {
		this.numeroLoja = numeroLoja;
	}
	public OrganizacaoMilitar getOrganizacaoMilitar() {
		return organizacaoMilitar;
	}
	public void setOrganizacaoMilitar(OrganizacaoMilitar organizacaoMilitar) {
		this.organizacaoMilitar = organizacaoMilitar;
	}
	public String getTelefoneContato() {
		return telefoneContato;
	}
	public void setTelefoneContato(String telefoneContato) {
		this.telefoneContato = telefoneContato;
	}
	public String getDescricao() {
		// For sigla "ALFA" and numeroLoja 3 this yields "ALFA - PRVF3". A null numeroLoja is
		// concatenated as the text "null", giving "ALFA - PRVFnull".
		descricao = organizacaoMilitar.getSigla()+ " - PRVF"+ numeroLoja;
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	
	public Posto getPostoAgenteDiretor() {
		return postoAgenteDiretor;
	}
	
	public void setPostoAgenteDiretor(Posto postoAgenteDiretor) {
		this.postoAgenteDiretor = postoAgenteDiretor;
	}
	
	public Posto getPostoChefe() {
		return postoChefe;
	}
	
	public void setPostoChefe(Posto postoChefe) {
		this.postoChefe = postoChefe;
	}
	
	public Posto getPostoControleInterno() {
		return postoControleInterno;
	}
	
	public void setPostoControleInterno(Posto postoControleInterno) {
		this.postoControleInterno = postoControleInterno;
	}
	
	public String getPrvf() {
		// Builds the same text as getDescricao, so both getters always return equal strings for
		// the same state.
		this.prvf = organizacaoMilitar.getSigla()+ " - PRVF"+ numeroLoja;
		return prvf;
	}
	
	public void setPrvf(String prvf) {
		this.prvf = prvf;
	}
	public void setSelecionado(boolean selecionado) {
		this.selecionado = selecionado;
	}
	public boolean isSelecionado() {
		return selecionado;
	}
	public String getCnpj() {
		return cnpj;
	}
	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getInscricaoMunicipal() {
		return inscricaoMunicipal;
	}

	public void setInscricaoMunicipal(String inscricao_municipal) {
		this.inscricaoMunicipal = inscricao_municipal;
	}
	/**
	 * @return - Concatena a string de endereço de acordo com os seguintes condições:
	 * retira as vírgulas ou espaços entre os itens caso não haja definição no cadastro.
	 */
	public String getEnderecoCompleto() {
		// Starts empty, so a store with no address parts returns "" rather than null.
		String endComp = "";
		// Each part is added only when non-null and non-empty. A value of only spaces still counts
		// and is appended as is.
		if(this.endereco != null && !this.endereco.equals("")) {
			endComp += this.endereco;
		}
		
		// The separator is added even when endereco was skipped, so an empty endereco with bairro
		// "Centro" gives ", Centro".
		if(this.bairro != null && !this.bairro.equals("")){
			endComp += ", "+this.bairro;
		}
		
		// With endereco "Rua A", bairro "Centro", no cidade and estado "SP", the result is "Rua A,
		// Centro - SP".
		if(this.cidade != null && !this.cidade.equals("")) {
			endComp += " - "+this.cidade;
		}
				
		if(this.estado != null && !this.estado.equals("")) {
			endComp += " - "+ this.estado;
		}
		return endComp;
	}
	
}
