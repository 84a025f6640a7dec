<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://dalraro.com/vcp" prefix="vcp" %>
<html>
<head><title>Tab panel</title></head>
<body>
<f:view>
  <h:form id="form">
    <h:outputText value="Skin: #{example.skin}"/>

    <h3>Server switching, selected by the value</h3>
    <vcp:tabPanel id="server" value="#{example.serverTab}" width="400">
      <vcp:tab id="a" label="Alpha" action="#{example.tabAction}" actionListener="#{example.tabChanged}">
        <h:outputText value="Alpha content"/>
      </vcp:tab>
      <vcp:tab id="b" label="Beta (disabled)" disabled="true">
        <h:outputText value="Beta content"/>
      </vcp:tab>
      <vcp:tab id="c" label="Gamma">
        <h:outputText value="Gamma content"/>
      </vcp:tab>
    </vcp:tabPanel>
    <h:outputText id="message" value="#{example.tabMessage}"/>

    <h3>Client switching, selected by selectedTab</h3>
    <vcp:tabPanel id="client" switchType="client" selectedTab="y" value="#{example.clientTab}">
      <vcp:tab id="x" label="Ex">
        <h:outputText value="Ex content"/>
      </vcp:tab>
      <vcp:tab id="y" label="Why">
        <h:outputText value="Why content"/>
      </vcp:tab>
    </vcp:tabPanel>
    <h:commandButton id="submit" value="Submit"/>
    <h:outputText id="clientTab" value="#{example.clientTab}"/>

    <h3>Ajax switching, the first enabled tab</h3>
    <vcp:tabPanel id="ajax" switchType="ajax" value="#{example.ajaxTab}">
      <vcp:tab id="p0" label="Off" disabled="true">
        <h:outputText value="Off content"/>
      </vcp:tab>
      <vcp:tab id="p" label="Pi">
        <h:outputText value="Pi content"/>
      </vcp:tab>
      <vcp:tab id="q" label="Qu" actionListener="#{example.tabChanged}">
        <h:outputText value="Qu content: #{example.tabMessage}"/>
      </vcp:tab>
    </vcp:tabPanel>

    <h3>Lazy ajax switching</h3>
    <vcp:tabPanel id="lazy" switchType="lazyajax">
      <vcp:tab id="l1" label="One">
        <h:outputText value="One content"/>
      </vcp:tab>
      <vcp:tab id="l2" label="Two">
        <h:outputText value="Two content"/>
      </vcp:tab>
      <vcp:tab id="l3">
        <h:outputText value="Unlabelled content"/>
      </vcp:tab>
    </vcp:tabPanel>
  </h:form>
</f:view>
</body>
</html>
