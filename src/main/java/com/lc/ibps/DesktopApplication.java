/*
 * Boots Spring from this package, so component scanning finds the repositories, providers and
 * ContextUtil in its subpackages.
 */
package com.lc.ibps;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class DesktopApplication {
	public static void main(String[] args) {
		SpringApplication.run(DesktopApplication.class, args);
	}
}
