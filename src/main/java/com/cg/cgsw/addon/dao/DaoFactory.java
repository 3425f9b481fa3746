/*
 * Runs SQL through JDBC prepared statements, on a connection taken from DaoConnectionPool or on
 * one the caller passes in. Select methods that use a pooled connection leave the ResultSet,
 * statement and connection open. They record the connection in the DaoConnection
 * logical-connection map, keyed by the hash code of the statement's connection, and
 * closeDaoSession later finds it there, removes it and closes all three. Update methods close
 * their statement in finally, and close the connection only when it came from the pool.
 * Parameterised variants pass the query text to BulkInserter and bind values through
 * DaoSqlInjection before executing.
 */
package com.cg.cgsw.addon.dao;

import com.cg.cgsw.addon.dal.documentation.BulkInserter;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * generic sql Factory
 * communication with database - higher connection level
 * parameterised queries via DaoSqlInjection
 * 
 */
public class DaoFactory implements Serializable {
	/** Serializable */
	private static final long serialVersionUID = 8559243173770392315L;
	/**
	 * get sql select query ResultSet
	 * @param sqlQuery String
	 * @param printException if false, the DaoException is created without printing
	 * @throws DaoException
	 */
	public ResultSet getQuery(String sqlQuery, boolean printException) throws DaoException {
		ResultSet resultSet = null;
		PreparedStatement preparedStatement = null;
        Connection connection = null;

		try {
	        connection = DaoConnectionPool.getInstance().getConnection();
	        // If the pool hands back null, nothing runs and the method returns null, so callers
	        // must check for a null ResultSet.
	        if (connection != null) {
	            preparedStatement = connection.prepareStatement(sqlQuery);
	            resultSet = preparedStatement.executeQuery();
	            // The key comes from the statement's connection because closeDaoSession only has
	            // the ResultSet and reaches the connection through getStatement().getConnection().
	            // The stored value is the pooled connection, which is the one that gets closed
	            // later.
	            DaoConnection.getInstance().getLogicalConnection().put(preparedStatement.getConnection().hashCode(), connection);
	        } 
		} catch (SQLException exception) {
			// The pooled connection is closed before throwing, because the caller gets no
			// ResultSet to hand to closeDaoSession.
			closeConnection(connection);
			// When printException is false, the extra false argument builds the DaoException
			// without printing, as the javadoc above states.
			if (printException) {
				printQuery();
				throw new DaoException(this, DaoException.EDaoError.SQL_QUERY, exception);
			} else {
				throw new DaoException(this, DaoException.EDaoError.SQL_QUERY, exception, false);
			}
		}
		return resultSet;
	}	

	/**
	 * get sql select query ResultSet
	 * @param sqlQuery String
	 * @throws DaoException
	 */
	public ResultSet getQuery(String sqlQuery) throws DaoException {
		// Same as the two-argument form with printing enabled.
		return getQuery(sqlQuery, true);
	}

	/**
	 * get sql select query ResultSet
	 * @param sqlQuery String
	 * @throws DaoException
	 */
	public ResultSet getQuery(String sqlQuery, Connection connection) throws DaoException {
		ResultSet resultSet = null;
		PreparedStatement preparedStatement = null;

		try {
	        // A null caller connection returns null without running anything.
	        if (connection != null) {
	            preparedStatement = connection.prepareStatement(sqlQuery);
	            // Nothing is registered for a caller-owned connection. closeDaoSession on this
	            // ResultSet finds no map entry and passes null to closeConnection, so it closes
	            // the result and statement but leaves the caller's connection open.
	            resultSet = preparedStatement.executeQuery();
	        } 
		} catch (SQLException exception) {
			printQuery();
			// The connection is not closed here because the caller owns it.
			throw new DaoException(this, DaoException.EDaoError.SQL_QUERY, exception);
		} 
		return resultSet;
	}
	
	/**
	 * get sql query ResultSet
	 * @param sqlFieldArray ArrayList<DaoSqlField>
	 * @throws DaoException
	 */
	public ResultSet getQuery(String sqlQuery, ArrayList<DaoSqlField> sqlFieldArray) throws DaoException {
		ResultSet resultSet = null;
		PreparedStatement preparedStatement = null;
        Connection connection = null;

		try {
	        connection = DaoConnectionPool.getInstance().getConnection();
	        if (connection != null) {
		        //pass query to the bulk inserter
		        BulkInserter.getInstance().insertString(sqlQuery);
	        	
	        	// The statement must be prepared before DaoSqlInjection can bind the field values
	        	// to its placeholders.
	        	preparedStatement = connection.prepareStatement(sqlQuery);
	            // The statement returned by generateQuery replaces the prepared one and is the one
	            // executed and registered.
	            preparedStatement = DaoSqlInjection.generateQuery(preparedStatement, sqlFieldArray);
	            resultSet = preparedStatement.executeQuery();
	            // Registers the connection exactly as the unparameterised pooled select does, so
	            // closeDaoSession can release it.
	            DaoConnection.getInstance().getLogicalConnection().put(preparedStatement.getConnection().hashCode(), connection);

	        } 
		} catch (SQLException exception) {
			printQuery();
			// Printing happens before closing, so a failing close throws its own DaoException
			// instead of the SQL_QUERY one.
			closeConnection(connection);
			throw new DaoException(this, DaoException.EDaoError.SQL_QUERY, exception);
		} 
		return resultSet;
	}

	/**
	 * get sql query ResultSet
	 * @param sqlFieldArray ArrayList<DaoSqlField>
	 * @throws DaoException
	 */
	public ResultSet getQuery(String sqlQuery, ArrayList<DaoSqlField> sqlFieldArray, Connection connection) throws DaoException {
		ResultSet resultSet = null;
		PreparedStatement preparedStatement = null;

		try {
	        if (connection != null) {
		        //pass query to the bulk inserter
		        BulkInserter.getInstance().insertString(sqlQuery);
	        	
	        	preparedStatement = connection.prepareStatement(sqlQuery);
	            preparedStatement = DaoSqlInjection.generateQuery(preparedStatement, sqlFieldArray);
	            resultSet = preparedStatement.executeQuery();
	        } 
		} catch (SQLException exception) {
			printQuery();
			throw new DaoException(this, DaoException.EDaoError.SQL_QUERY, exception);
		} 
		return resultSet;
	}

	/**
	 * update table
	 * @param sqlQuery String
	 * @throws DaoException
	 */
	public int updateQuery(String sqlQuery) throws DaoException {
		// Stays 0 when the pool gives no connection, which looks the same to the caller as an
		// update that touched no rows.
		int query = 0;
		PreparedStatement preparedStatement = null;
        Connection connection = null;

		try {
	        connection = DaoConnectionPool.getInstance().getConnection();
	        if (connection != null) {
	        	preparedStatement = connection.prepareStatement(sqlQuery);
	            // executeUpdate returns the number of affected rows, or 0 for statements that
	            // return nothing.
	            query = preparedStatement.executeUpdate();
	        }
	    } catch (SQLException exception) {
	    	printQuery();
			throw new DaoException(this, DaoException.EDaoError.SQL_QUERY, exception);
	    } catch (Exception exception) {
			// Non-SQL exceptions are wrapped as SQL_QUERY too, but skip printQuery.
			throw new DaoException(this, DaoException.EDaoError.SQL_QUERY, exception);
	    } 
	    finally {
	        // The statement is closed before its connection, and both close on success and on
	        // failure.
	        closePreparedStatement(preparedStatement);
	        closeConnection(connection);
	    }
		return query;
	}

	/**
	 * update table
	 * @param sqlQuery String
	 * @throws DaoException
	 */
	public int updateQuery(String sqlQuery, Connection connection) throws DaoException {
		int query = 0;
		PreparedStatement preparedStatement = null;

		try {
	        if (connection != null) {
	        	preparedStatement = connection.prepareStatement(sqlQuery);
	            query = preparedStatement.executeUpdate();
	        }
	    } catch (Exception exception) {
	    	printQuery();
			throw new DaoException(this, DaoException.EDaoError.SQL_QUERY, exception);
	    } 
	    finally {
	        // Only the statement is closed; the caller's connection stays open for further work.
	        closePreparedStatement(preparedStatement);
	    }
		return query;
	}
	
	/**
	 * update table
	 * @param sqlQuery String
	 * @throws DaoException
	 */
	public int updateQuery(String sqlQuery, ArrayList<DaoSqlField> sqlFieldArray) throws DaoException {
		int query = 0;
		PreparedStatement preparedStatement = null;
        Connection connection = null;

		try {
	        connection = DaoConnectionPool.getInstance().getConnection();
	        if (connection != null) {
		        //pass query to the bulk inserter
		        BulkInserter.getInstance().insertString(sqlQuery);
	        	
	        	preparedStatement = connection.prepareStatement(sqlQuery);
	            // Binding happens after BulkInserter has received the raw query text, so the
	            // inserter sees the placeholders, not the bound values.
	            preparedStatement = DaoSqlInjection.generateQuery(preparedStatement, sqlFieldArray);
	            query = preparedStatement.executeUpdate();
	        }
	    } catch (Exception exception) {
	    	printQuery();
			throw new DaoException(this, DaoException.EDaoError.SQL_QUERY, exception);
	    } 
	    finally {
	        closePreparedStatement(preparedStatement);
	        // Pool-owned, so it is closed here even though the parameterised select variant leaves
	        // its connection open.
	        closeConnection(connection);
	    }
		return query;
	}

	/**
	 * update table
	 * @param sqlQuery String
	 * @throws DaoException
	 */
	public int updateQuery(String sqlQuery, ArrayList<DaoSqlField> sqlFieldArray, Connection connection) throws DaoException {
		int query = 0;
		PreparedStatement preparedStatement = null;

		try {
	        if (connection != null) {
		        //pass query to the bulk inserter
		        BulkInserter.getInstance().insertString(sqlQuery);
	        	
	        	preparedStatement = connection.prepareStatement(sqlQuery);
	            preparedStatement = DaoSqlInjection.generateQuery(preparedStatement, sqlFieldArray);
	            // The caller's connection is used as is; this method neither commits nor closes
	            // it.
	            query = preparedStatement.executeUpdate();
	        }
	    } catch (Exception exception) {
	    	printQuery();
			throw new DaoException(this, DaoException.EDaoError.SQL_QUERY, exception);
	    }
	    finally {
	        closePreparedStatement(preparedStatement);
	    }
		return query;
	}

	private void printQuery() {
	}
	
	/**
	 * get available Connection
	 * @throws DaoException
	 * @return Connection
	 */
	public Connection getDaoConnection() throws DaoException {
		// The caller owns this connection and should release it with closeDaoConnection.
		return DaoConnectionPool.getInstance().getConnection();
	}
	
	/**
	 * close available Connection
	 * @return true, if closed
	 */
	public boolean closeDaoConnection(Connection connection) {
		try {
			connection.close();
		} catch (SQLException exception) {
			// The DaoException is created but not thrown, so callers learn of the failure only
			// through the false return.
			new DaoException(this, DaoException.EDaoError.SQL_CONNECTION_CLOSE, exception);
			return false;
		}
		return true;
	}
		
	/**
	 * close ResultSet and Statement and Connection
	 * @param resultSet
	 */
	public boolean closeDaoSession(ResultSet resultSet) {
		boolean isOk = true;
		PreparedStatement preparedStatement = null;
		Connection connection = null;
		
		try {
	        // An already closed ResultSet is skipped and the method returns true.
	        if (!resultSet.isClosed()) {
				   preparedStatement = (PreparedStatement)resultSet.getStatement();
		           // Looks up the entry stored by the pooled getQuery variants. For results from
		           // caller connections this yields null, and closeConnection then does nothing.
		           connection = (Connection) DaoConnection.getInstance().getLogicalConnection().get(preparedStatement.getConnection().hashCode());
		           // Integer.valueOf gives the same boxed key that the int hash code was autoboxed
		           // to in put, so remove(Object) matches it.
		           DaoConnection.getInstance().getLogicalConnection().remove(Integer.valueOf(preparedStatement.getConnection().hashCode()));
		           // Result set, then statement, then connection, so each resource closes before
		           // the one it depends on.
		           closeResultSet(resultSet);
	               closePreparedStatement(preparedStatement);
	               closeConnection(connection);

		         }
		} catch (SQLException exception) {
			new DaoException(this, DaoException.EDaoError.SQL_STATEMENT_CLOSE, exception);
			isOk = false;
		} catch (DaoException e) {
			isOk = false;
		}
		return isOk;
	}
	
	
	/**
	 * close Connection
	 * @param connection
	 * @throws DaoException
	 */
	protected void closeConnection(Connection connection) throws DaoException {
        // Null is ignored, which lets failure paths pass a connection the pool never supplied.
        if (connection != null) {
            try {
                connection.close();
                connection = null;
            } catch (SQLException exception) {
                throw new DaoException(this, DaoException.EDaoError.SQL_CONNECTION_CLOSE, exception);
            }
        }
    }

	/**
	 * close PreparedStatement
	 * @param preparedStatement
	 * @throws DaoException
	 */
	protected void closePreparedStatement(PreparedStatement preparedStatement) throws DaoException {
        // Null is ignored, for paths where prepareStatement never ran.
        if (preparedStatement != null) {
            try {
                preparedStatement.close();
                preparedStatement = null;
            } catch (SQLException exception) {
                throw new DaoException(this, DaoException.EDaoError.SQL_STATEMENT_CLOSE, exception);
          }
        }
    }

	/**
	 * close ResultSet
	 * @param resultSet
	 * @throws DaoException
	 */
	protected void closeResultSet(ResultSet resultSet) throws DaoException {
        // Null is ignored, like the other close helpers.
        if (resultSet != null) {
            try {
                resultSet.close();
                resultSet = null;
            } catch (SQLException exception) {
                throw new DaoException(this, DaoException.EDaoError.SQL_RESULTSET_CLOSE, exception);
           }
        }
    }
	
	/**
	 * check, if connection-pool connected
	 * @return is connected
	 * @throws DaoException, if no connection
	 */
	public boolean isDatabaseRunning() throws DaoException {
		// A connection is taken and closed only to test the pool, and getDaoConnection may throw
		// before isConnected is consulted.
		Connection connection = getDaoConnection();
		closeConnection(connection);
		return DaoConnectionPool.getInstance().isConnected();
	}
}
