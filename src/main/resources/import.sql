DROP TABLE organizacao_militar IF EXISTS
CREATE TABLE organizacao_militar (codigo_ug VARCHAR(6) PRIMARY KEY, sigla VARCHAR(20), nome VARCHAR(100))
INSERT INTO organizacao_militar VALUES ('120001', 'GAP-RJ', 'Grupamento de Apoio do Rio de Janeiro'), ('120002', 'GAP-SP', 'Grupamento de Apoio de São Paulo'), ('120003', 'BAAN', 'Base Aérea de Anápolis')
INSERT INTO Posto (idPosto, descricao, codigoSigpes) VALUES (1, 'Coronel', 'CEL'), (2, 'Tenente-Coronel', 'TC'), (3, 'Major', 'MAJ'), (4, 'Capitão', 'CAP'), (5, 'Suboficial', 'SO'), (6, 'Primeiro-Sargento', '1S')
DROP TABLE loja IF EXISTS
CREATE TABLE loja (id_loja INTEGER PRIMARY KEY, numero_loja INTEGER, codigo_ug VARCHAR(6), chefe_loja VARCHAR(60), id_posto_chefe INTEGER, controle_interno VARCHAR(60), id_posto_controle_interno INTEGER, agente_diretor VARCHAR(60), id_posto_agente_diretor INTEGER, mes_fechamento INTEGER, ano_fechamento INTEGER)
INSERT INTO loja VALUES (1, 1, '120001', 'Carlos Souza', 4, 'Ana Lima', 5, 'Paulo Reis', 1, 11, 2026), (2, 2, '120002', 'Marta Dias', 3, 'José Prado', 6, 'Luís Nunes', 2, 10, 2026)
DROP TABLE usuario IF EXISTS
CREATE TABLE usuario (login VARCHAR(20) PRIMARY KEY, senha VARCHAR(40), nome VARCHAR(60), id_loja INTEGER)
INSERT INTO usuario VALUES ('caixa1', 'senha1', 'Operador da Loja 1', 1), ('caixa2', 'senha2', 'Operador da Loja 2', 2)
DROP TABLE produto IF EXISTS
CREATE TABLE produto (id_produto VARCHAR(20) PRIMARY KEY, descricao VARCHAR(100), preco_atual DECIMAL(10,2))
INSERT INTO produto VALUES ('SDAB001', 'Camisa azul', 59.90), ('SDAB002', 'Calça azul', 89.90), ('SDAB003', 'Boina', 25.00), ('SDAB004', 'Cinto', 15.50), ('SDAB005', 'Distintivo', NULL)
DROP TABLE item_produto IF EXISTS
CREATE TABLE item_produto (id_item_produto INTEGER PRIMARY KEY, id_produto VARCHAR(20))
INSERT INTO item_produto VALUES (1, 'SDAB001'), (2, 'SDAB002'), (3, 'SDAB003'), (4, 'SDAB004'), (5, 'SDAB005')
DROP TABLE estoque IF EXISTS
CREATE TABLE estoque (id_loja INTEGER, id_item_produto INTEGER, quantidade DECIMAL(10,2), nivel_critico DECIMAL(10,2), PRIMARY KEY (id_loja, id_item_produto))
INSERT INTO estoque VALUES (1, 1, 100, 10), (1, 2, 50, 5), (1, 3, 20, 18), (1, 4, 30, 5), (2, 1, 40, 5), (2, 2, 30, 5), (2, 5, 10, 2)
DROP TABLE desconto_produto IF EXISTS
CREATE TABLE desconto_produto (codigo_sdab VARCHAR(20), quantidade_minima DECIMAL(10,2), quociente_desconto DECIMAL(5,4))
INSERT INTO desconto_produto VALUES ('SDAB001', 5, 0.05), ('SDAB001', 10, 0.10), ('SDAB002', 3, 0.05)
DROP TABLE desconto_venda IF EXISTS
CREATE TABLE desconto_venda (valor_minimo DECIMAL(10,2), quociente_desconto DECIMAL(5,4))
INSERT INTO desconto_venda VALUES (500.00, 0.03), (1000.00, 0.05)
DROP TABLE opcao_pagamento IF EXISTS
CREATE TABLE opcao_pagamento (valor_minimo DECIMAL(10,2), qtde_parcelas INTEGER)
INSERT INTO opcao_pagamento VALUES (0.00, 1), (300.00, 2), (600.00, 3)
DROP TABLE efetivo IF EXISTS
CREATE TABLE efetivo (saram VARCHAR(10) PRIMARY KEY, nome VARCHAR(60), cpf VARCHAR(11), ug_origem INTEGER, id_tipo_divida INTEGER)
INSERT INTO efetivo VALUES ('1000001', 'João Silva', '11111111111', 120001, 1), ('1000002', 'Maria Costa', '22222222222', 120001, 1), ('1000003', 'Pedro Alves', '33333333333', 120001, 2), ('1000004', 'Rita Gomes', '44444444444', 120002, 1)
