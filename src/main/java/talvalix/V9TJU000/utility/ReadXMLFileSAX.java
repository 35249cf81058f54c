/*
 * Reads and edits an XML supply file whose root holds an Intestazione header next to declaration
 * elements, using JDOM to find Frontespizio elements and an XPathReader to pull codes out of each
 * one. Each Frontespizio found is written alone to the scratch file hashfile and read back by
 * XPath before the next one overwrites it, so the write and the read must stay paired inside each
 * loop pass. leggiIntestazione loads the header values into a GestioneIntestazioneXML, and
 * cleanXML first copies the file without comment lines and points nomeFile at the copy. size_dic
 * carries the number of declarations last collected to getSize. Two helpers cut the
 * SpazioServizioTelematico text into fields at fixed offsets.
 */
package talvalix.V9TJU000.utility;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.xml.xpath.XPathConstants;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Per-file reader: every parse works on the path held in nomeFile, and getIntestazione and getSize
 * return state left by earlier calls, so callers must run leggiIntestazione or a collecting method
 * first.
 */
public class ReadXMLFileSAX implements ReadXMLFileSaxInterface
{
	/**
	 * Replaced by a new instance on each leggiIntestazione call; it supplies the header object
	 * stored in intestazione.
	 */
	private GestioneFornituraXML fornitura       = null;
	/**
	 * Stays null until a leggiIntestazione overload has run; getIntestazione returns it as is.
	 */
	private GestioneIntestazioneXML intestazione = null;
	/**
	 * Path of the XML being read; cleanXML replaces it with the path of the comment-free copy, so
	 * every later parse reads that copy.
	 */
	private String nomeFile 					 = null;
	
	/**
	 * Any line containing this text is dropped by cleanXML.
	 */
	private final String commentoXML = "<!--";
	/**
	 * Relative path, so the scratch file lands in the working directory; the creaTMP methods
	 * overwrite it once per Frontespizio and createFile can create it ahead of time.
	 */
	private final String file_tmp 	 = "hashfile";
	/**
	 * Output of creaFile; it is overwritten on each call and the prog directory must already
	 * exist.
	 */
	private final String file_foo	 = "prog" + File.separator + "foo.xml";
	
	/**
	 * -1 means no declaration list has been collected yet; getMultiDichiarazione, creaTMP2 and
	 * creaTMP21 set it to the size of the list they return.
	 */
	private int size_dic = -1;	
		
	// Costruttore
	public ReadXMLFileSAX(String nomeFile)
	{
		System.out.println(nomeFile);
		this.nomeFile = nomeFile;
	}
	
	// Metodo - impostazioni del parser per i file xml letti
	private void configuraBuilder(SAXBuilder builder)
	{
		// Each SAXBuilder built in this class passes through here before build, so external
		// entities and an external DTD named by the file are not fetched while parsing.
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	}
	
	// Metodo - VERSIONE 730
	public LinkedList getListaFrontespizio730(Object documento )
	{
		// Collects the Frontespizio elements of a 730 layout, found at root child (name containing
		// Documento730), then child DichiarazioneDich, then child Frontespizio, in document order;
		// the result feeds creaTMP.
		System.out.println("getListaFrontespizio730");
		LinkedList lFronte = new LinkedList();
	
		//Si assegna la conversione del documento xml al tipo documento
		org.jdom.Document document = ( org.jdom.Document ) documento;
		//restituisce l'elemento radice
		Element root = document.getRootElement();
		// The cast and getRootElement above sit outside this try, so a non-Document argument
		// throws ClassCastException to the caller; errors inside only print the trace and the
		// elements gathered so far are returned.
		try
		{
			//restituisce la lista dei figli di "root"
			List figli_root = root.getChildren();
			//scorro la lista dei figli dell'elemento "root"
			for( int i = 0; i < figli_root.size(); i++ )
			{
				//per ogni figlio si crea un oggetto di tipo Element
				Element figlio_root = ( Element ) figli_root.get( i );
		
				//indipendentemente dall'ordine scelgo di trovare il figlio di nome "Documento730"
				if( figlio_root.getName().contains("Documento730") )
				{
					// contains is case-sensitive and matches any root child whose name includes
					// the text, so several such children are all searched.
					List fChildren1 = figlio_root.getChildren();
					System.out.println("SIZE fChildren1: " + fChildren1.size());
					System.out.println("figli di Documento730 - fChildren1: " + fChildren1);
					if( fChildren1.size() > 0 )
					{
						Iterator it1 = fChildren1.iterator();
						while( it1.hasNext() )
						{
							Element subItem1 = ( Element ) it1.next();
							// Unlike the root match, the names below are compared whole and
							// without regard to case.
							if(subItem1.getName().equalsIgnoreCase("DichiarazioneDich"))
							{
								List fChildren2 = subItem1.getChildren();
								System.out.println("SIZE fChildren2: " + fChildren2.size());
								System.out.println("figli di DichiarazioneDich - fChildren2: " + fChildren2);
								Iterator it2 = fChildren2.iterator();
								while( it2.hasNext() )
								{
									Element subItem2 = ( Element ) it2.next();
									if(subItem2.getName().equalsIgnoreCase("Frontespizio"))
									{
										lFronte.add(subItem2);
									}
								}
							}				
						}
					}
				}		
			}
			System.out.println("lFronte: " + lFronte);
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		// An empty list comes back when no path matches; it is never null.
		return lFronte;
	}
	
	// Metodo
	public LinkedList getListaFrontespizio(Object documento )
	{
		// Collects every Frontespizio that is a direct child of a root child whose name contains
		// Dichiarazione; sizeDich walks the same path, so for one document its count equals this
		// list's size.
		System.out.println("getListaFrontespizio");
		LinkedList lFronte = new LinkedList();
		
		//Si assegna la conversione del documento xml al tipo documento
		org.jdom.Document document = ( org.jdom.Document ) documento;
		//restituisce l'elemento radice
		Element root = document.getRootElement();
		try
		{
			//restituisce la lista dei figli di "root"
			List figli_root = root.getChildren();
			//scorro la lista dei figli dell'elemento "root"
			for( int i = 0; i < figli_root.size(); i++ )
			{
				//per ogni figlio si crea un oggetto di tipo Element
				Element figlio_root = ( Element ) figli_root.get( i );
		
				//indipendentemente dall'ordine scelgo di trovare il figlio di nome "Dichiarazione"
				if( figlio_root.getName().contains("Dichiarazione") )
				{
					// Only one level is searched here: a Frontespizio nested deeper inside a
					// Dichiarazione element is not collected.
					List fChildren = figlio_root.getChildren();
					if( fChildren.size() > 0 )
					{
						Iterator it = fChildren.iterator();
						while( it.hasNext() )
						{
							Element subItem = ( Element ) it.next();
							if(subItem.getName().equalsIgnoreCase("Frontespizio"))
							{
								lFronte.add(subItem);
							}
						}
					}
				}		
			}
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		return lFronte;
	}
	
	// Metodo
	public void editFornitura( Object documento, String nameTag, String newValue )
	{
		
	   	//Si assegna la conversione del documento xml al tipo documento
		org.jdom.Document document = ( org.jdom.Document ) documento;
		//restituisce l'elemento radice
		Element root = document.getRootElement();
		// Sets the text of every element named nameTag (any case) in two places: direct children
		// of an Intestazione root child, and leaf elements inside root children whose names
		// contain Dichiarazione; the document changes in memory only, and creaFile writes it out.
		try
		{
			//restituisce la lista dei figli di "root"
			List figli_root = root.getChildren();
			//scorro la lista dei figli dell'elemento "root"
			for( int i = 0; i < figli_root.size(); i++ )
			{
				//per ogni figlio si crea un oggetto di tipo Element
				Element figlio_root = ( Element ) figli_root.get( i );
		
				//indipendentemente dall'ordine scelgo di trovare il figlio di nome "Intestazione"
				if( figlio_root.getName().equalsIgnoreCase("Intestazione") )
				{
					// Each matching header child gets newValue, so duplicate tags all change;
					// setText replaces any content the element had.
					List nipoti_root = figlio_root.getChildren();
					for( int j = 0; j < nipoti_root.size(); j++ )
					{
						Element nipote_root = ( Element ) nipoti_root.get(j);
						if(nipote_root.getName().equalsIgnoreCase(nameTag))
						{
							nipote_root.setText(newValue);
						}
					}
				}
				else if( figlio_root.getName().contains("Dichiarazione") )
				{
					// At each level an element with children is searched further and an element
					// without children is compared with nameTag, so only leaves are rewritten; for
					// example, with nameTag CodiceCarica,
					// Dichiarazione/Frontespizio/DatiSottoscrittore/CodiceCarica is found three
					// levels below the Dichiarazione element.
					List fChildren = figlio_root.getChildren();
					if( fChildren.size() > 0 )
					{
						Iterator it = fChildren.iterator();
						while( it.hasNext() )
						{
							Element subItem = ( Element ) it.next();
							List dChildren = subItem.getChildren();
							if( dChildren.size() > 0 )
							{
								Iterator itD = dChildren.iterator();
								while( itD.hasNext() )
								{
									Element subItem2 = ( Element ) itD.next();
									List dChiList = subItem2.getChildren();
									if( dChiList.size() > 0 )
									{
										Iterator itD2 = dChiList.iterator();
										while( itD2.hasNext() )
										{
											Element subItem3 = ( Element ) itD2.next();
											List dChild2 = subItem3.getChildren();
											if( dChild2.size() > 0 )
											{
												Iterator itD3 = dChild2.iterator();
												while( itD3.hasNext() )
												{
													Element subItem4 = ( Element ) itD3.next();
													List dChild3 = subItem4.getChildren();
													if( dChild3.size() > 0 )
													{
														Iterator itD4 = dChild3.iterator();
														while( itD4.hasNext() )
														{
															Element subItem5 = ( Element ) itD4.next();
															List dChild4 = subItem5.getChildren();
															if( dChild4.size() > 0 )
															{
																Iterator itD5 = dChild4.iterator();
																while( itD5.hasNext() )
																{
																	Element subItem6 = ( Element ) itD5.next();
																	List dChild5 = subItem6.getChildren();
																	if( dChild5.size() > 0 )
																	{
																		Iterator itD6 = dChild5.iterator();
																		while( itD6.hasNext() )
																		{
																			Element subItem7 = ( Element ) itD6.next();
																			List dChild6 = subItem7.getChildren();
																			if( dChild6.size() > 0 )
																			{
																				Iterator itD7 = dChild6.iterator();
																				// From here down next() is called once without a
																				// loop, so at the two deepest levels only the first
																				// child is visited, and subItem9 is compared whether
																				// or not it has children.
																				Element subItem8 = ( Element ) itD7.next();
																				List dChild7 = subItem8.getChildren();
																				if( dChild7.size() > 0 )
																				{
																					Iterator itD8 = dChild7.iterator();
																					Element subItem9 = ( Element ) itD8.next();
																					String lTag = subItem9.getName();
																					if(lTag.equalsIgnoreCase(nameTag))
																						subItem9.setText(newValue);
																				}
																				else
																				{
																					if(subItem8.getName().equalsIgnoreCase(nameTag))
																					{
																						subItem8.setText(newValue);
																					}
																				}
																			}
																			else
																			{
																				if(subItem7.getName().equalsIgnoreCase(nameTag))
																				{
																					subItem7.setText(newValue);
																				}
																			}
																		}
																	} 
																	else
																	{
																		if(subItem6.getName().equalsIgnoreCase(nameTag))
																		{
																			subItem6.setText(newValue);
																		}
																	}
																}
															}
															else
															{
																if(subItem5.getName().equalsIgnoreCase(nameTag))
																{
																	subItem5.setText(newValue);
																}
															}
														}
													} 
													else
													{
														if(subItem4.getName().equalsIgnoreCase(nameTag))
														{
															subItem4.setText(newValue);
														}
													}
												}
											} 
											else
											{
												if(subItem3.getName().equalsIgnoreCase(nameTag))
												{
													subItem3.setText(newValue);
												}
											}	
										}
									} 
									else
									{
										if(subItem2.getName().equalsIgnoreCase(nameTag))
										{
											subItem2.setText(newValue);
										}
									}
								}
							} 
							else
							{
								// A direct child of the Dichiarazione element that has no children
								// is itself compared with nameTag.
								if(subItem.getName().equalsIgnoreCase(nameTag))
								{
									subItem.setText(newValue);
								}
							}
						}
					}
					else
					{
						// A Dichiarazione element with no children is compared with nameTag and
						// can be rewritten.
						if(figlio_root.getName().equalsIgnoreCase(nameTag))
						{
							figlio_root.setText(newValue);
						}
					}
				}		
			}
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
	}
	
	// Metodo
	public void creaFile(String nameTag, String newValue)
	{
		// Parses nomeFile, applies editFornitura and writes the whole document, pretty-printed, to
		// prog/foo.xml; nomeFile itself is left unchanged.
		XMLOutputter outputter = new XMLOutputter();
		SAXBuilder builder = new SAXBuilder();
		
		try
		{
			configuraBuilder(builder);
			Document document = builder.build(new File(nomeFile));
			editFornitura(document, nameTag, newValue);
			outputter.setFormat(Format.getPrettyFormat());
			// Any failure, including a missing prog directory, is only printed; the stream is
			// closed only when output succeeds.
			FileOutputStream fos = new FileOutputStream(file_foo);
			outputter.output(document, fos);
			fos.close();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	// Metodo
	public LinkedList creaTMP_SCE(LinkedList lF)
	{
		// Same loop as creaTMP but reads each element with getFrontespizio_SCE, so each inner list
		// holds the fiscal code followed by two empty strings.
		System.out.println("creaTMP - lF: " + lF);
		LinkedList<Element> lFronte = lF;
		XMLOutputter outputter = new XMLOutputter();
		LinkedList<LinkedList<String>> tFronte = new LinkedList<LinkedList<String>>(); 
		try
		{
			for( int i = 0; i < lFronte.size(); i++ )
			{
				Element element = lFronte.get(i);
				System.out.println("creaTMP - element: " + element);
				outputter.setFormat( Format.getPrettyFormat() );
				// hashfile is truncated on each pass, so the element must be written and closed
				// before its read on the line below, and the next element replaces it.
				FileOutputStream fos = new FileOutputStream(file_tmp);
				outputter.output( element, fos );
				fos.close();
			
				// The element was written as the root of hashfile, which is why
				// getFrontespizio_SCE can query it with paths starting at /Frontespizio.
				tFronte.add(getFrontespizio_SCE(file_tmp));
			}			
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return tFronte;
	}
	
	// Metodo
	public LinkedList creaTMP(LinkedList lF)
	{
		// Turns each Frontespizio element into a list of three strings, subject fiscal code,
		// signer role code and signer fiscal code, one list per element in input order.
		System.out.println("creaTMP - lF: " + lF);
		LinkedList<Element> lFronte = lF;
		XMLOutputter outputter = new XMLOutputter();
		LinkedList<LinkedList<String>> tFronte = new LinkedList<LinkedList<String>>(); 
		try
		{
			for( int i = 0; i < lFronte.size(); i++ )
			{
				Element element = lFronte.get(i);
				System.out.println("creaTMP - element: " + element);
				outputter.setFormat( Format.getPrettyFormat() );
				// Write, close, then read: the XPath read below must see the complete file for
				// this element before the next pass truncates it.
				FileOutputStream fos = new FileOutputStream(file_tmp);
				outputter.output( element, fos );
				fos.close();
			
				tFronte.add(getFrontespizio(file_tmp));		
			}			
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return tFronte;
	}
	
	// Metodo
	public void print()
	{
		// Debug dump: parses nomeFile, prints the per-declaration lists from creaTMP and the count
		// from sizeDich.
		try
		{			
			//Si assegna la conversione del documento xml al tipo documento
			SAXBuilder builder = new SAXBuilder();
			configuraBuilder(builder);
			Document document = builder.build(new File(nomeFile));			
			LinkedList<LinkedList<String>> tFronte = creaTMP(getListaFrontespizio(document));
			// sizeDich counts the same Frontespizio path as getListaFrontespizio, so this number
			// matches the size of tFronte printed below.
			System.out.println("\n\nsizeDich-N# " + sizeDich(document));
			System.out.println("---------------------PRINT---------------------");
			System.out.println(tFronte);
			System.out.println("----------------------END----------------------");			
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
	}
	
	// Metodo
	public Vector getMultiDichiarazione(String codFornit)
	{
		// Returns one Vector per declaration with its non-blank codes, choosing the layout by the
		// prefix of codFornit, and records the count in size_dic.
		LinkedList<LinkedList<String>> tFronte = new LinkedList<LinkedList<String>>();		
		Vector singolo = new Vector();
		Vector multi = new Vector();
		try
		{			
			//Si assegna la conversione del documento xml al tipo documento
			SAXBuilder builder = new SAXBuilder();
			configuraBuilder(builder);
			Document document = builder.build(new File(nomeFile));			
			//restituisce i frontespizi delle dichiarazioni in base al codice fornitura
			System.out.println("codFornit: " + codFornit);
			// startsWith is case-sensitive; a null codFornit throws inside the try, so an empty
			// Vector comes back and size_dic becomes 0.
			if(codFornit.startsWith("730"))
			{
				tFronte = creaTMP(getListaFrontespizio730(document));
			}
			else if(codFornit.startsWith("SCE") || codFornit.startsWith("SCS"))
			{			
				// SCE and SCS layouts give only the subject fiscal code, so their Vectors hold at
				// most one entry.
				tFronte = creaTMP_SCE(getListaFrontespizioSCE(document));
			}
			else
			{
				tFronte = creaTMP(getListaFrontespizio(document));
			}
			
			System.out.println("tFrote  2 : " + tFronte);
			
			for (Iterator<LinkedList<String>> iterator = tFronte.iterator(); iterator.hasNext();) 
			{
				LinkedList<String> singol = iterator.next();
				for (Iterator<String> iterator2 = singol.iterator(); iterator2.hasNext();) 
				{
					String string = iterator2.next();
					// Blank entries are dropped; for example the SCE list [X, "", ""] becomes a
					// Vector holding only X.
					if(string != null && !string.trim().equals(""))
						singolo.add(string);						
				}
				// A declaration whose codes are all blank still adds an empty Vector, so the
				// result size equals the number of Frontespizio elements found.
				multi.add(singolo);
				singolo = new Vector();
			}					
		}
		catch( Exception e)
		{
			e.printStackTrace();
		}
		// Set even after a failure, so getSize reflects what was actually returned.
		size_dic = multi.size();
		return multi;
	}
	
	// Metodo
	public void leggiFrontespizio()
	{
		
	}

	// Metodo
	public void leggiIntestazione()
	{
		// Parses nomeFile, builds a fresh GestioneFornituraXML and passes the header values, in
		// document order, to its intestazione through impostaDati.
		try
		{			
			//Si assegna la conversione del documento xml al tipo documento
			SAXBuilder builder = new SAXBuilder();      
			configuraBuilder(builder);
			Document document = builder.build(new File(nomeFile));			
			
			// classi Project
			fornitura     = new GestioneFornituraXML();
			intestazione  = fornitura.getIntestazione();
		
			//estraggo l'elemento radice
			Element root = document.getRootElement();		
			List children = root.getChildren();
			// Created once outside the loop, so if the root had two Intestazione children the
			// second impostaDati call would receive the values of both.
			Vector tagIntestazione = new Vector();
			for(Iterator iterator = children.iterator(); iterator.hasNext();) 
			{
				Element item = (Element) iterator.next();
				if(item.getName().equalsIgnoreCase("Intestazione"))
				{
					List iChildren = item.getChildren();
					for(Iterator it = iChildren.iterator(); it.hasNext();)  
					{
						Element subItem = (Element) it.next();
						String key   = subItem.getName();
						// getValue returns the concatenated text of the child and all its
						// descendants, so only the value is kept and the tag name is used just for
						// the check below.
						String value = subItem.getValue();
						// Only this field gets its enclosing delimiters stripped, via clearSST.
						if(key.equalsIgnoreCase("SpazioServizioTelematico"))
							value = clearSST(value);
						tagIntestazione.add(value);										
						System.out.println(key + ":" + value);
					}
					// impostaDati receives values by position only, so the header children must
					// appear in the order it expects.
					intestazione.impostaDati(tagIntestazione);					
				}
			}   
		} 
		catch (Exception e) 
		{e.printStackTrace();
		}
	 }
	
	// Metodo
	private void leggiIntestazione(String nf)
	{
		// Same steps as leggiIntestazione(); the file parsed is the one named by the nomeFile
		// field, which cleanXML sets just before calling this.
		try
		{			
			//Si assegna la conversione del documento xml al tipo documento
			SAXBuilder builder = new SAXBuilder();      
			configuraBuilder(builder);
			// Reads the field, not the argument, so the path must already be stored in nomeFile.
			Document document = builder.build(new File(nomeFile));			
			
			// classi Project
			fornitura     = new GestioneFornituraXML();
			intestazione  = fornitura.getIntestazione();
		
			//estraggo l'elemento radice
			Element root = document.getRootElement();		
			List children = root.getChildren();
			Vector tagIntestazione = new Vector();
			for(Iterator iterator = children.iterator(); iterator.hasNext();) 
			{
				Element item = (Element) iterator.next();
				if(item.getName().equalsIgnoreCase("Intestazione"))
				{
					List iChildren = item.getChildren();
					for(Iterator it = iChildren.iterator(); it.hasNext();)  
					{
						Element subItem = (Element) it.next();
						String key   = subItem.getName();
						String value = subItem.getValue();
						if(key.equalsIgnoreCase("SpazioServizioTelematico"))
							value = clearSST(value);
						tagIntestazione.add(value);										
						System.out.println(key + ":" + value);
					}
					intestazione.impostaDati(tagIntestazione);					
				}
			}   
		} 
		catch (Exception e) 
		{e.printStackTrace();
		}
	 }
	
	// Metodo
	private String clearSST(String sst)
	{
		// Returns the text unchanged unless it starts with a pipe.
		System.out.println("clearSST");
		String newSST = "";
		if(sst.startsWith("|"))
		{
			// Removes the first and the last character; for example |ABC| becomes ABC.
			newSST = sst.substring(1, (sst.length()-1));
			System.out.println("newSST: " + newSST);
			return newSST;
		}
		else
			return sst;
	}
		
	// Metodo
	public void cleanXML()
	{
		// Copies nomeFile line by line without the lines that contain the comment opener, writes
		// the copy to prog/tmp_IRAP2010.xml, then switches nomeFile to the copy and reloads the
		// header from it.
		boolean verifica = false;
		
		File f = new File(nomeFile);
		
		
		// The copy always uses this fixed name, so each call overwrites the previous copy whatever
		// file is being cleaned.
		String fileXMLClean = "prog"+File.separator+"tmp_"+"IRAP2010.xml";
		
		
	    System.out.println();
		LinkedList<String> newFileNoComment = new LinkedList<String>();
		System.out.println();
		
		try 
		{
			FileReader fr = new FileReader(f);
			BufferedReader br = new BufferedReader(fr);
			String linee  = br.readLine();
			while(linee != null)
			{
				// The whole line is skipped, including any markup that shares the line with the
				// comment.
				verifica = linee.contains(commentoXML);
				if(verifica)
				{
					linee = br.readLine();
					continue;
				}
				else
				{
					newFileNoComment.add(linee);
					linee = br.readLine();
				}
			}
			br.close();
		} 
		catch (FileNotFoundException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		
		// With an unreadable or empty source nothing is written and nomeFile keeps pointing at the
		// original.
		if(newFileNoComment.size() > 0)
		{
			f = new File(fileXMLClean);
			BufferedWriter bw = null;
			FileWriter fw = null;
			 
			try 
			{
				// FileWriter would create the file anyway; either way an existing copy is
				// truncated.
				if (!f.exists()) 
				{
					f.createNewFile();
				}
				
				fw = new FileWriter(f);
				bw = new BufferedWriter(fw);
			
				
				// Lines are written back in their original order, each ended by a line feed
				// whatever the source line ending was.
				for (int i = 0; i < newFileNoComment.size(); i++) 
				{
					String string = newFileNoComment.get(i);
					if(string != null || !string.substring(0, 1).equals(""))
					{
						bw.write(string+"\n");
					}				
				}				
			} 
			catch (IOException e1) 
			{
				e1.printStackTrace();
			} 
			finally
			{
				try 
				{
					if (bw != null && fw != null) 
					{
						bw.close();
						fw.close();
					}
				} 
				catch (IOException e) 
				{
					e.printStackTrace();
				}
			}
			
			// From here on every parse in this object reads the cleaned copy; the header is
			// reloaded at once so intestazione matches it.
			nomeFile = fileXMLClean;			
			leggiIntestazione(nomeFile);
		}
		
		
	}
	
	// Metodo
	public GestioneIntestazioneXML getIntestazione() 
	{
		// Null until leggiIntestazione or cleanXML has loaded a header.
		return this.intestazione;
	}

	// Metodo
	public HashMap<String,String> getHMInfoSpazioServizioTelematico(String sst)
	{
		// Cuts the service field at fixed offsets 0-6, 6-14, 14-15, 15-23, 23-33, 33-73, 73-89,
		// 89-90 and 90-91 into upper-case named entries; a string shorter than 91 characters
		// throws StringIndexOutOfBoundsException to the caller.
		HashMap<String,String> infoSST = new HashMap<String, String>();
		int start  = 0;
		int end    = 6;
		String subSST;
		subSST = sst.substring(start, end);
		infoSST.put("versione_modulo_controllo".toUpperCase(), subSST);
		
		start = end;
		end   = 14;
		subSST = sst.substring(start, end);
		infoSST.put("data_modulo_controllo".toUpperCase(), subSST);
		
		start = end;
		end   = 15;
		subSST = sst.substring(start, end);
		infoSST.put("flag_controllo".toUpperCase(), subSST);
		
		start = end;
		end   = 23;
		subSST = sst.substring(start, end);
		infoSST.put("hashcode".toUpperCase(), subSST);
		
		start = end;
		end   = 33;
		subSST = sst.substring(start, end);
		infoSST.put("pincode".toUpperCase(), subSST);
		
		start = end;
		end   = 73;
		subSST = sst.substring(start, end);
		infoSST.put("hashcode_autentica".toUpperCase(), subSST);
		
		start = end;
		end   = 89;
		subSST = sst.substring(start, end);
		infoSST.put("codice_applicazione".toUpperCase(), subSST);
		
		start = end;
		end   = 90;
		subSST = sst.substring(start, end);
		// FLAG_CONTROLLO already holds the character at index 14.
		infoSST.put("flag_controllo_applicazione".toUpperCase(), subSST);
		
		// The last slice takes only the character at index 90; characters after it are ignored.
		start = end;
		end   = 91;
		subSST = sst.substring(start, end);
		infoSST.put("flag_compilazione".toUpperCase(), subSST);
		
		return infoSST;
	}
	
	// Metodo
	public LinkedList<String> getInfoSpazioServizioTelematico(String sst)
	{
		// Cuts the same nine slices as getHMInfoSpazioServizioTelematico but returns them as a
		// list, printed beside matching labels.
		LinkedList<String> infoSST  = new LinkedList<String>();
		LinkedList<String> labelSST = new LinkedList<String>();
		int start  = 0;
		int end    = 6;
		String subSST;
		subSST = sst.substring(start, end);
		labelSST.add("versione modulo controllo".toUpperCase());
		
		start = end;
		end   = 14;
		// Each slice is added one step after it is cut, so this adds the 0-6 slice while subSST
		// moves on to 6-14; the list still ends up in offset order.
		infoSST.add(subSST);
		labelSST.add("data del modulo controllo".toUpperCase());
		subSST = sst.substring(start, end);
		
		start = end;
		end   = 15;
		infoSST.add(subSST);
		labelSST.add("flag controllo".toUpperCase());
		subSST = sst.substring(start, end);
		
		start = end;
		end   = 23;
		infoSST.add(subSST);
		labelSST.add("hashcode".toUpperCase());
		subSST = sst.substring(start, end);
		
		start = end;
		end   = 33;
		infoSST.add(subSST);
		labelSST.add("pincode".toUpperCase());
		subSST = sst.substring(start, end);
		
		start = end;
		end   = 73;
		infoSST.add(subSST);
		labelSST.add("hash autentica".toUpperCase());
		subSST = sst.substring(start, end);
		
		start = end;
		end   = 89;
		infoSST.add(subSST);
		labelSST.add("codice applicazione".toUpperCase());
		subSST = sst.substring(start, end);
		
		start = end;
		end   = 90;
		infoSST.add(subSST);
		labelSST.add("flag controllo".toUpperCase());
		subSST = sst.substring(start, end);
		
		start = end;
		end   = 91;
		infoSST.add(subSST);
		labelSST.add("flag compilazione".toUpperCase());
		// The final slice, 90-91, is added directly, giving nine values for the nine labels.
		infoSST.add(sst.substring(start, end));
		
		for (int i = 0; i < infoSST.size(); i++) {
			System.out.println(labelSST.get(i) + ": "+infoSST.get(i));
			
		}		
		
		return infoSST;
	}
	
	// Metodo
	public boolean isXML()	
	{
		// Returns true as soon as any line contains the XML declaration opener, not only the first
		// line; false if no line does or the file cannot be read.
		boolean verifica = false;
	
		try 
		{
			FileReader fr = new FileReader(nomeFile);
			BufferedReader br = new BufferedReader(fr);
			String linee  = br.readLine();
			while(linee != null)
			{
				// The reader is closed before the early return so the file handle is released.
				verifica = linee.contains("<?xml");
				if(verifica)
				{
					System.out.println(linee);
					br.close();
					return verifica;
				}
				else
				{
					linee = br.readLine();
				}
			}
			br.close();
		} 
		catch (FileNotFoundException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
			
		// Also reached after an exception, when verifica still holds its last value.
		return verifica;
	}

	// Metodo - Calcola il numero delle Dichiarazioni
	public int sizeDich(Object obj)
	{
		//Si assegna la conversione del documento xml al tipo documento
		org.jdom.Document document = ( org.jdom.Document ) obj;
		
		// Counts the Frontespizio elements directly under root children whose names contain
		// Dichiarazione; 0 when none match.
		int index = 0;
		//restituisce l'elemento radice
		Element root = document.getRootElement();
		try
		{
			//restituisce la lista dei figli di "root"
			List figli_root = root.getChildren();
			//scorro la lista dei figli dell'elemento "root"
			for( int i = 0; i < figli_root.size(); i++ )
			{
				//per ogni figlio si crea un oggetto di tipo Element
				Element figlio_root = ( Element ) figli_root.get( i );
		
				//indipendentemente dall'ordine scelgo di trovare il figlio di nome "Dichiarazione"
				if( figlio_root.getName().contains("Dichiarazione") )
				{
					// A root child with no children adds nothing to the count.
					List fChildren = figlio_root.getChildren();
					if( fChildren.size() > 0 )
					{
						Iterator it = fChildren.iterator();
						while( it.hasNext() )
						{
							Element subItem = ( Element ) it.next();
							if(subItem.getName().equalsIgnoreCase("Frontespizio"))
							{
								index++;
							}
						}
					}
				}		
			}
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		return index;
	}	
	
	// Metodo
	public LinkedList<String> getFrontespizio(String nf)
	{
		// Reads three codes from a file whose root is Frontespizio, such as hashfile after creaTMP
		// writes an element: subject fiscal code, signer role code, signer fiscal code.
		LinkedList<String> lFronte = new LinkedList<String>();
		//Comprende l'estrazione del frontespizio
		XPathReader reader = new XPathReader(nf);
		
		// Absolute paths from /Frontespizio, so they match only when Frontespizio is the root of
		// the file being read.
		String query  = "/Frontespizio/SoggettoFiscale/CodiceFiscale";
		String CF_SOGGETTO = (String)reader.read(query, XPathConstants.STRING);
		lFronte.add(CF_SOGGETTO);
		
		query  = "/Frontespizio/DatiSottoscrittore/CodiceCarica";
		String CODICE_CARICA = (String)reader.read(query, XPathConstants.STRING);
		lFronte.add(CODICE_CARICA);
		
		query  = "/Frontespizio/DatiSottoscrittore/CodiceFiscale";
		String CF_RAPPRESENTANTE = (String)reader.read(query, XPathConstants.STRING);
		lFronte.add(CF_RAPPRESENTANTE);
		
		return lFronte;
	}
	
	// Metodo
	public LinkedList<String> getFrontespizio_SCE(String nf)
	{
		// Reads only the subject fiscal code, which in this layout sits directly under
		// Frontespizio.
		LinkedList<String> lFronte = new LinkedList<String>();
		//Comprende l'estrazione del frontespizio
		XPathReader reader = new XPathReader(nf);

		String query = "/Frontespizio/CodiceFiscale";
		String CF_SOGGETTO = (String)reader.read(query, XPathConstants.STRING);
		lFronte.add(CF_SOGGETTO);
		// Two empty strings keep the list at three entries like getFrontespizio;
		// getMultiDichiarazione later drops them as blank.
		lFronte.add("");
		lFronte.add("");
				
		return lFronte;
	}
	
	// Metodo
	public boolean absoluteXML()
	{
		// Returns false as soon as a line other than the XML declaration starts with A; true only
		// if the whole file is read without such a line; false on read errors.
		boolean verifica = false;
		boolean absolute = false;
		
		try 
		{
			FileReader fr = new FileReader(nomeFile);
			BufferedReader br = new BufferedReader(fr);
			String linee  = br.readLine();
			while(linee != null)
			{
				verifica = linee.contains("<?xml");
				if(!verifica)
				{
					String recA = "";
					// Empty lines and a single space are skipped so substring(0, 1) is never taken
					// on an empty line; a line holding only other whitespace is still checked by
					// its first character.
					if(!linee.equals("") && !linee.equals(" "))
					{
						recA =  linee.substring(0, 1);										
					}		
					
					// Only the first character is checked and the case matters, so a line starting
					// with a lower-case a does not count.
					if(recA.equals("A"))
					{
						br.close();
						return absolute;	
					}
					else
					{
						linee = br.readLine();
					}
				}
				else
				{
					linee = br.readLine();
				}
			}
			br.close();
			// Reached only after the last line, meaning no line began with A.
			absolute = true;
			return absolute;
		} 					
		catch (FileNotFoundException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}	
		
		// Reached only when opening or reading the file failed.
		return absolute;
	}
	
	// Metodo
	public void cleanXMLFeedback() 
	{
		
	}

	// Metodo
	@Override
	public Vector executeXPathQuery() 
	{
		// aaa matches neither the 730 nor the SCE/SCS prefix, so the default
		// Dichiarazione/Frontespizio path is used.
		return getMultiDichiarazione("aaa");
	}

	// Metodo
	@Override
	public Vector executeXPathQuery1() 
	{
		// Builds one GestioneFrontespizioXML per declaration from the semicolon-separated codes
		// produced by creaTMP21, in declaration order.
		System.out.println("NomeFILE - executeXPathQuery1: < " + nomeFile + " >");
		
		Vector cf = new Vector();
		
		try 
		{
			
			// Si assegna la conversione del documento xml al tipo documento
			SAXBuilder builder = new SAXBuilder();
			configuraBuilder(builder);
			Document document = builder.build(new File(nomeFile));

			System.out.println("NomeFILE - executeXPathQuery2: < " + nomeFile + " >");
			
			// creaTMP21 also records the declaration count in size_dic and removes write
			// permission from the working directory.
			LinkedList<Vector> tFronte = creaTMP21(getListaFrontespizio(document));
			
			for (int i = 0; i < tFronte.size(); i++) 
			{
				Vector info = tFronte.get(i);
				String string = "";
				for (int j = 0; j < info.size(); j++) 
				{
					string = (String) info.get(j);
						
					// Each Vector from getInfoXP(String) holds one joined string; blank strings
					// and ones starting with a semicolon are skipped.
					if(string != null && !string.equals(" ")&& !string.isEmpty() && !string.startsWith(";"))
					{
						// The declaration index is prepended and a semicolon appended; for example
						// index 0 with -;1;X gives 0;-;1;X;.
						string = i+";"+string+";";
						GestioneFrontespizioXML frontespizio = new GestioneFrontespizioXML(string);
						cf.add(frontespizio);
						System.out.println("cf.size-"+cf.size());
					}
				}							
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		if(cf.size() > 0)
		{
			System.out.println("cf.size-"+cf.size());
		}
		return cf;
	}

	// Metodo
	public LinkedList creaTMP2(LinkedList lFronteN)
	{
		// Writes each Frontespizio element alone to hashfile and reads back its codes with
		// getInfoXP(String), one single-string Vector per element, then records the count in
		// size_dic.
		LinkedList<Element> lFronte = lFronteN;
		XMLOutputter outputter = new XMLOutputter();
		FileOutputStream fos    = null;
		LinkedList<Vector> tFronte = new LinkedList<Vector>(); 
		
	    try
		{
	    	File f = new File(file_tmp);
	    	
	    	try 
	    	{
	    		fos = new FileOutputStream(f);
	    	} 
	    	catch (IOException e)
	    	{
	    		e.printStackTrace();
	    	}
	    	
			System.out.println("NomeFILE - creaTMP2: <"+f.getAbsolutePath()+"> < "+f.exists()+" >");
	    	
			for( int i = 0; i < lFronte.size(); i++ )
			{
				Element element = lFronte.get(i);
				outputter.setFormat( Format.getPrettyFormat() );
				// The stream opened before the loop is closed and hashfile reopened on each pass,
				// which truncates it before the next element is written.
				fos.close();
				fos = new FileOutputStream(f);
				outputter.output( element, fos );
				// This read runs while the stream of the current element is still open; it is
				// closed at the start of the next pass or after the loop.
				tFronte.add(getInfoXP(file_tmp));
			}
			fos.close();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	    // Runs after a failure too, so size_dic matches the number of Vectors returned.
	    size_dic = tFronte.size();
		System.out.println("SIZE - DICHIARAZIONE: < "+size_dic+" >");
	    return tFronte;
	}
	
	// Metodo
	@Override
	public int getSize() 
	{
		// -1 until a collecting method has run; afterwards the size of the last list it returned.
		return size_dic;
	}
	
	// Metodo
	public LinkedList creaTMP21(LinkedList lFronteN)
	{
		// Same write-and-read loop as creaTMP2, with a finally block that changes the working
		// directory's permission and logs the supply code.
		LinkedList<Element> lFronte = lFronteN;
		XMLOutputter outputter = new XMLOutputter();
		File f1 = null;
		FileOutputStream fos    = null;
		LinkedList<Vector> tFronte = new LinkedList<Vector>(); 
		
		   try
			{
		    	File f = new File(file_tmp);
		    	
		    	// Parent of the absolute path of hashfile, which is the working directory since
		    	// the path is relative.
		    	f1 = f.getAbsoluteFile().getParentFile();
		    	System.out.println("PATH: < "+f1.getAbsolutePath()+" > canWrite(): < "+f1.canWrite()+" >");
		    	try 
		    	{
		    		fos = new FileOutputStream(f);
		    	} 
		    	catch (IOException e)
		    	{
		    		e.printStackTrace();
		    	}
		    	
				System.out.println("NomeFILE - creaTMP2: <"+f.getAbsolutePath()+"> < "+f.exists()+" >");
		    	
				for( int i = 0; i < lFronte.size(); i++ )
				{
					Element element = lFronte.get(i);
					outputter.setFormat( Format.getPrettyFormat() );
					fos.close();
					fos = new FileOutputStream(f);
					outputter.output( element, fos );
					
					tFronte.add(getInfoXP(file_tmp));		
				}
				
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		    finally
		    {	
				// Revokes write permission on that directory even when the loop failed; f1 is null
				// only if the lines before its assignment threw, and then this line throws
				// NullPointerException.
				f1.setWritable(false);
		    	try
		    	{
	    			fos.close();
	    			fos.flush(); 
				}
		    	catch (IOException e) 
		    	{
					e.printStackTrace();
				}
				System.out.println("PATH-FINALLY: < "+f1.getAbsolutePath()+" > canWrite(): < "+f1.canWrite()+" >");
				System.out.println("getCodiceFornitura(): < "+getCodiceFornitura()+" >");
		    }
		    // Set after the finally block, so it counts only the Vectors actually built.
		    size_dic = tFronte.size();
		    return tFronte;
	}
	
	// Metodo
	public String getCodiceFornitura() 
	{
		// Reads the supply code from the header of nomeFile; returns an empty string when the read
		// gives null.
		XPathReader reader = new XPathReader(this.nomeFile);		
		String query = "/Fornitura/Intestazione/CodiceFornitura";
		
		String codFornitura = (String)reader.read(query, XPathConstants.STRING);
		// Only null is replaced here; an empty result is returned as it is, unlike
		// getCodiceFornitura(String), which maps both to NULLA.
		if(codFornitura == null)
			return "";
		
		return codFornitura;
	}
	
	// Metodo
	public Vector getInfoXP(String nf)
	{
		// Reads the three codes of one Frontespizio from file nf and joins them with semicolons in
		// this order: signer fiscal code, signer role code, subject fiscal code; missing values
		// become a dash.
		System.out.println("\nVector getInfoXP("+nf+")");
		
		Vector lFronte = new Vector();
		//Comprende l'estrazione del frontespizio
		XPathReader reader = null;
		try
		{
			reader = new XPathReader(nf);
			System.out.println("XPathReader - Creato");
		}
		catch(Exception e)
		{
			System.out.println("XPathReader - < Exception >");
			e.printStackTrace();
		}
		
		// Paths here have no leading slash, unlike getFrontespizio, so they are resolved relative
		// to the context node the reader uses.
		String query = "Frontespizio/DatiSottoscrittore/CodiceFiscale";
		String CF_SOGGETTO = (String)reader.read(query, XPathConstants.STRING);
		System.out.println("XPathReader - CF_SOGGETTO < "+CF_SOGGETTO+" >");
		// Empty or null results become a dash, so the joined string always has three non-empty
		// fields; for example a missing signer code with role 1 and subject X gives -;1;X.
		if(CF_SOGGETTO == null || CF_SOGGETTO.equals(""))
			CF_SOGGETTO = "-";		
		
		query  = "Frontespizio/DatiSottoscrittore/CodiceCarica";
		String CODICE_CARICA = (String)reader.read(query, XPathConstants.STRING);
		System.out.println("XPathReader - CODICE_CARICA < "+CODICE_CARICA+" >");
		if(CODICE_CARICA == null || CODICE_CARICA.equals(""))
			CODICE_CARICA = "-";		
				
		query  = "Frontespizio/SoggettoFiscale/CodiceFiscale";
		String CF_SOGGETTO_FISCALE = (String)reader.read(query, XPathConstants.STRING);	
		System.out.println("XPathReader - CF_SOGGETTO_FISCALE < "+CF_SOGGETTO_FISCALE+" >");
		if(CF_SOGGETTO_FISCALE == null || CF_SOGGETTO_FISCALE.equals(""))
			CF_SOGGETTO_FISCALE = "-";
		
		// One joined string per file; executeXPathQuery1 adds the index and splits nothing itself.
		String INFO = CF_SOGGETTO+";"+CODICE_CARICA+";"+CF_SOGGETTO_FISCALE;
		lFronte.add(INFO);
		System.out.println("INFO - getInfoXP: < "+INFO+" >");
		
		return lFronte;
	}
	
	// Metodo
	public Vector getInfoXP()
	{
		// Reads the same three codes from the whole supply file, only under
		// /Fornitura/DichiarazioneIRAP, and returns them joined in one Vector.
		Vector lFronte = new Vector();
		//Comprende l'estrazione del frontespizio
		XPathReader reader = new XPathReader(nomeFile);
		System.out.println("FILE NAME: --------- "+nomeFile+" -----------------");		
		String query = "/Fornitura/DichiarazioneIRAP/Frontespizio/DatiSottoscrittore/CodiceFiscale";
		String CF_SOGGETTO = (String)reader.read(query, XPathConstants.STRING);
		
		query  = "/Fornitura/DichiarazioneIRAP/Frontespizio/DatiSottoscrittore/CodiceCarica";
		String CODICE_CARICA = (String)reader.read(query, XPathConstants.STRING);
		
		query  = "/Fornitura/DichiarazioneIRAP/Frontespizio/SoggettoFiscale/CodiceFiscale";
		String CF_SOGGETTO_FISCALE = (String)reader.read(query, XPathConstants.STRING);	
		
		// No dash substitution here, so a null read is concatenated as the text null.
		String INFO = CF_SOGGETTO+";"+CODICE_CARICA+";"+CF_SOGGETTO_FISCALE;
		lFronte.add(INFO);
		System.out.println("INFO - getInfoXP: < "+INFO+" >");
		
		return lFronte;
	}
	
	// Metodo
	public boolean createFile()
	{
		System.out.println("CREO FILE TMP: < "+file_tmp+" >");
		// True only when this call created hashfile; false if it already existed or creation
		// failed.
		boolean creato = false;
		try
		{
			File f = new File(file_tmp);
			System.out.println("FILE_TMP: < "+f.getAbsolutePath()+" >");
			if(!f.exists())
			{
				// createNewFile fails when the directory is not writable, as after creaTMP21 has
				// run.
				creato = f.createNewFile();
			}		
			System.out.println("CREO IL FILE: < "+file_tmp+" >:< "+creato+" >");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return creato;
	}
	
	// Metodo
	public boolean deleteFile(String nomeFile)
	{
		// The argument shadows the field of the same name, so the given path is deleted, not
		// nomeFile; true only if the file existed and was removed.
		File f = new File(nomeFile);
		boolean eliminato = false;
		
		if (f.exists()) 
		{
			eliminato = f.delete();
			System.out.println("ELIMINO IL FILE: < "+nomeFile+" >:< "+eliminato+" >");
		}
		
		return eliminato;
	}
	
	// Metodo
	public String getCodiceFornitura(String nf)
	{
		// Reads the supply code from the header of file nf; null or empty gives NULLA.
		XPathReader reader = new XPathReader(nf);
		
		String query = "/Fornitura/Intestazione/CodiceFornitura";
		String CodiceFornitura = (String)reader.read(query, XPathConstants.STRING);
		
		if(CodiceFornitura != null && !CodiceFornitura.equals(""))
		{
			return CodiceFornitura;	
		}
		
		// Callers can compare with NULLA instead of testing for null or empty.
		return "NULLA";
	}
	
	/**
	 * Returns the registered-office address of a non-natural-person subject from the IRAP
	 * declaration in nomeFile, or NULLA when the path gives null or empty text.
	 */
	public String getIndirizzo()
	{
		XPathReader reader = new XPathReader(nomeFile);
		
		String query="/Fornitura/DichiarazioneIRAP/Frontespizio/SoggettiDiversiDaPF/SedeLegale/Indirizzo";
		String indirizzo = (String)reader.read(query, XPathConstants.STRING);
		
		if(indirizzo != null && !indirizzo.equals(""))
		{
			return indirizzo;	
		}
		
		return "NULLA";
	}
	
	/**
	 * Collects the Frontespizio elements of the SCE/SCS layout: root child whose name contains
	 * Documento, then child DichiarazioneDichiarante, then child Frontespizio, in document order.
	 */
	public LinkedList getListaFrontespizioSCE(Object documento) 
	{
		System.out.println("getListaFrontespizioSCE");
		
		LinkedList<Element> lFronte = new LinkedList<Element>();

		// Si assegna la conversione del documento xml al tipo documento
		org.jdom.Document document = (org.jdom.Document) documento;

		// restituisce l'elemento di nome "root"
		Element root = document.getRootElement();
		try {
			// restituisce la lista dei figli di "root"
			List figli_root = root.getChildren();
			// scorro la lista dei figli dell'elemento "root"
			for (int i = 0; i < figli_root.size(); i++) {
				// per ogni figlio si crea un oggetto di tipo Element
				Element figlio_root = (Element) figli_root.get(i);

				// indipendentemente dall'ordine scelgo di trovare il figlio di
				// nome "Documento"
				if (figlio_root.getName().contains("Documento")) {
					// contains also matches names such as Documento730, so every root child with
					// Documento in its name is searched for a DichiarazioneDichiarante child.
					List fChildren1 = figlio_root.getChildren();
					System.out.println("SIZE fChildren1: "
							+ fChildren1.size());
					System.out
							.println("figli di Documento - fChildren1: "
									+ fChildren1);
					if (fChildren1.size() > 0) {
						Iterator it1 = fChildren1.iterator();
						while (it1.hasNext()) {
							Element subItem1 = (Element) it1.next();
							// Compared without regard to case, so DichiarazioneDich used by the
							// 730 layout does not match here.
							if (subItem1.getName().equalsIgnoreCase(
									"DichiarazioneDichiarante")) {
								List fChildren2 = subItem1.getChildren();
								System.out.println("SIZE fChildren2: "
										+ fChildren2.size());
								System.out
										.println("figli di DichiarazioneDich - fChildren2: "
												+ fChildren2);
								Iterator it2 = fChildren2.iterator();
								while (it2.hasNext()) {
									Element subItem2 = (Element) it2.next();
									if (subItem2.getName().equalsIgnoreCase(
											"Frontespizio")) {
										lFronte.add(subItem2);
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("lFronte: " + lFronte);
		return lFronte;
	}
}
