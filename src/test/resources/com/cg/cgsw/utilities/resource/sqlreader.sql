-- creates the table
CREATE TABLE ADDON_CORE.T (
  ID INT,
  NOTE VARCHAR(20) DEFAULT 'a;b'
);

INSERT INTO ADDON_CORE.T VALUES (1, 'x');
-- last statement has no semicolon
UPDATE ADDON_CORE.T SET ID = 2
