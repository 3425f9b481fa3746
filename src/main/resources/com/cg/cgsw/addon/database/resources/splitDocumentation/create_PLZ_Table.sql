-- KV area of a postcode; filled from the SDPLZ file.
CREATE TABLE ADDON_CORE.PLZ (
    PLZ CHAR(5) NOT NULL,
    ID_KVAREA CHAR(2)
);
