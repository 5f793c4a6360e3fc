/*
 * Tests that the listener, given a context init parameter naming a resource, sets system
 * properties so that solsario.test.a reads "1" and solsario.test.b reads "2".
 */
package com.solsario.web.servlet.listener;

import static org.junit.Assert.assertEquals;

import javax.servlet.ServletContextEvent;

import org.junit.Test;
import org.springframework.mock.web.MockServletContext;

public class SystemPropertyLoaderListenerTest {

	@Test
	public void copiesPropertiesIntoSystemProperties() {
		MockServletContext context = new MockServletContext();
		context.addInitParameter("com.solsario.web.system.properties.resource.name", "test.properties");
		// With no servlet container, the test calls contextInitialized directly on a mock context.
		new SystemPropertyLoaderListener().contextInitialized(new ServletContextEvent(context));
		assertEquals("1", System.getProperty("solsario.test.a"));
		assertEquals("2", System.getProperty("solsario.test.b"));
	}

}
