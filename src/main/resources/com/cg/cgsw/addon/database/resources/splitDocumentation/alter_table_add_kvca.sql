-- KV-Connect address of the data acceptance offices.
ALTER TABLE ADDON_CORE.DATAACCEPTANCE ADD COLUMN KV_CONNECT CHAR(65);
