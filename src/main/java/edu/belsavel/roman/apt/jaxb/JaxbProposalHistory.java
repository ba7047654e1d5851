/*
 * Holds a proposal's history as an ordered list of HistoryEntry elements for JAXB binding.
 */
package edu.belsavel.roman.apt.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProposalHistory", propOrder = { "historyEntry" })
public class JaxbProposalHistory {

	@XmlElement(name = "HistoryEntry")
	protected List<JaxbHistoryEntry> historyEntry;

	// Lazily creates the list and hands back the live instance, so callers append entries to it;
	// JAXB fills the same field when unmarshalling.
	public List<JaxbHistoryEntry> getHistoryEntry() {
		if (historyEntry == null) {
			historyEntry = new ArrayList<JaxbHistoryEntry>();
		}
		return this.historyEntry;
	}
}
